/*
 * Holds nullable female, male and overall totals and is Serializable.
 */
package com.nn.common.db.table

import java.io.Serializable

data class ChatSexTotalBean(
    val femaleTotals: Int?,
    val manTotals: Int?,
    val totals: Int?
) : Serializable
