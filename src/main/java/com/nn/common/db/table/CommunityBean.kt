package com.nn.common.db.table

/**
 * A community (server) row of table communities, keyed by serverId (column server_id) together
 * with localType (column local_type).
 */
data class CommunityBean(
    val backImgUrl: String?,
    val bigImgUrl: String?,
    val gameId: String?,
    val intor: String?,
    val isFirst: Int?,
    val letter: String?,
    val mambers: Int?,
    val nickName: String?,
    val nnNumber: Int?,
    val onlineNum: Int?,
    val roldId: Int?,
    val serverId: Long,
    val serverName: String?,
    val serverMemberId: Int?,
    val serverTypeId: Int?,
    val sort: Int?,
    val smallImgUrl: String?,
    val userId: Int?,
    val userUrlNn: String?,
    val localType: Int,
    val gameTagId: Int?
)
