package com.nn.common.bean

/**
 * One titled group of games ("recent_visit", "hot", ...).
 */
data class GameNewData(val title: String, val games: List<GameShowData>)
