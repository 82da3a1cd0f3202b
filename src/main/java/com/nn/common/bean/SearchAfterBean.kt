package com.nn.common.bean

class SearchAfterBean
