/*
 * A server label as ServerVo.labels holds it, with all fields nullable.
 */
package com.nn.common.db.table

import java.io.Serializable

data class ChatLabelInfoBean(
    val imgUrl: String?,
    val labelId: Int?,
    val labelName: String?,
    val labelType: Int?,
    val platform: Int?
) : Serializable
