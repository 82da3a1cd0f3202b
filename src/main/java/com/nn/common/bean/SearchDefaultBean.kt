package com.nn.common.bean

class SearchDefaultBean
