package com.nn.common.bean

import com.google.gson.annotations.Expose

import io.reactivex.disposables.Disposable

/**
 * 游戏结点信息
 */
data class GameNode(
    @Expose
    val packName: String,
    @Expose
    val gameName: String,
    @Expose
    val iconUrl: String,
    var gameId: String,
    var index: Int = -1,
    var countTime: String = "",
    var disposable: Disposable? = null
)
