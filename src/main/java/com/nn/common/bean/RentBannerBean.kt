/*
 * Banner with four nullable strings: domain, banner, title and target.
 */
package com.nn.common.bean

data class RentBannerBean(
    val domain: String?,
    val banner: String?,
    val title: String?,
    val target: String?
)
