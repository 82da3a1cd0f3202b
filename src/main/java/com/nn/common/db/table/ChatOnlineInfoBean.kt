/*
 * Holds a single nullable online count and is Serializable.
 */
package com.nn.common.db.table

import java.io.Serializable

data class ChatOnlineInfoBean(
    val onlineNum: Int?
) : Serializable
