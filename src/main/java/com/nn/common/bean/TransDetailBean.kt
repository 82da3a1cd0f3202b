package com.nn.common.bean

data class TransDetailBean(val records: List<Record>)
