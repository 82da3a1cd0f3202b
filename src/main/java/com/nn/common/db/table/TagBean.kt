/*
 * A game tag: its id, an Int isShow flag and a name.
 */
package com.nn.common.db.table

data class TagBean(
    val gameTagId: Int,
    val isShow: Int,
    val tagName: String
)
