package com.nn.common.db.table

/**
 * The label of one community: table labels, keyed like communities by serverId (server_id) and
 * localType (local_type); labelId is column label_id.
 */
data class LabelBean(
    val serverId: Long,
    val localType: Int,
    val imgUrl: String?,
    val labelId: Int?,
    val labelName: String?,
    val labelType: Int?,
    val platform: Int?
)
