package com.nn.common.bean.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A server group label; childList holds the second-level labels (a JSON text column).
 */
@Entity(tableName = "server_group_label")
data class ServerGroupLabelBean(
    val childList: List<GameTag>,
    val createTime: String,
    val gameLabel: String,
    @PrimaryKey
    val gameLabelId: Int,
    val grade: Int,
    val imgUrl: String,
    val labelType: Int,
    val sort: Int,
    val status: Int
)
