/*
 * One game class (id, game_id, title) inside a Category's list.
 */
package com.nn.common.bean

data class Classe(
    val id: String,
    val game_id: String,
    val title: String
)
