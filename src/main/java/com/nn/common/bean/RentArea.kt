/*
 * Game area option: an int id and its non-null game_area name.
 */
package com.nn.common.bean

data class RentArea(val id: Int, val game_area: String)
