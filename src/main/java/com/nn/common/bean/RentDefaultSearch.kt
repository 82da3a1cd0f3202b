/*
 * Default search data: history entries plus mobile and PC game suggestions.
 */
package com.nn.common.bean

data class RentDefaultSearch(
    val historyList: List<RentHistory>?,
    val mobileGames: List<RentSearchItem>?,
    val pcGames: List<RentSearchItem>?
)
