package com.nn.common.bean

data class RentServer(val id: Int, val game_server: String)
