package com.nn.common.bean

class SearchHistoryBean
