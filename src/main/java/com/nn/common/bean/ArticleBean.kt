package com.nn.common.bean

data class ArticleBean(val serverId: String?)
