package com.nn.common.bean

/**
 * 公告; noticeType 1 means content holds HTML, otherwise tagetUrl is opened.
 */
data class AnnouncementMsgBean(
    val noticeId: String,
    val title: String?,
    val noticeType: Int,
    val content: String?,
    val tagetUrl: String?
)
