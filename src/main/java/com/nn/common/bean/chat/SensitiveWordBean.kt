/*
 * Page of SensitiveWord records; pages gives the page count.
 */
package com.nn.common.bean.chat

import com.nn.common.db.table.SensitiveWord

data class SensitiveWordBean(val records: List<SensitiveWord>, val pages: Int)
