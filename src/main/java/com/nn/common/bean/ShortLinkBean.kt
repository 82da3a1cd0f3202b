package com.nn.common.bean

/**
 * A short link to content; expireTime in milliseconds, 0 for a link that does not expire.
 */
data class ShortLinkBean(
    val shortUrl: String?,
    val busType: Int?,
    val content: String?,
    val expireTime: Long?
)
