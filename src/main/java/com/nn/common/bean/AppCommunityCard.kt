package com.nn.common.bean

/**
 * One server with the articles and channels that share its serverId.
 */
data class AppCommunityCard(
    val server: GroupOrChannelBean.ServerVo,
    val article: List<ArticleBean>,
    val channel: List<ChannelBean>
)
