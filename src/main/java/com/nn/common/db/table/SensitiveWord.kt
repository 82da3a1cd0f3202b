/*
 * One sensitive word: id, type, creation time as text, content.
 */
package com.nn.common.db.table

data class SensitiveWord(
    val id: Int,
    val type: Int,
    val createTime: String,
    val content: String
)
