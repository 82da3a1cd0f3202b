package com.nn.common.bean

/**
 * 社区首页数据
 */
data class AppBean(
    val serverList: List<GroupOrChannelBean.ServerVo>?,
    val articleList: List<ArticleBean>?,
    val channelList: List<ChannelBean>?,
    val activeChannelList: List<ChannelBean>?
)
