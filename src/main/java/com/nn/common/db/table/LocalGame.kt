package com.nn.common.db.table

/**
 * A game installed on this device (table local_games).
 */
data class LocalGame(
    val gameId: String,
    val areaId: Int,
    val downloadUrl: String,
    val gamePic: String,
    val gameThumb: String,
    val hot: Int,
    val location: Int,
    val name: String,
    val packName: String,
    val platform: Int,
    val schemes: String,
    val serverAddr: String
)
