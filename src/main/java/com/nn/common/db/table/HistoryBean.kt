/*
 * One history entry, timestamped by default at creation in milliseconds.
 */
package com.nn.common.db.table

data class HistoryBean(var type: Int,
                       var content: String,
                       var time: Long = System.currentTimeMillis())
