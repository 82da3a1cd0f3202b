package com.nn.common.bean

data class RentGoodsLabelBean(val id: String, val title: String)
