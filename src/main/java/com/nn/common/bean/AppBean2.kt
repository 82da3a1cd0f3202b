/*
 * Community home reply: AppCommunityCard cards plus the active channel list.
 */
package com.nn.common.bean

data class AppBean2(
    val communityCard: List<AppCommunityCard>,
    val activeChannelList: List<ChannelBean>?
)
