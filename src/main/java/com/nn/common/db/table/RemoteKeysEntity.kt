package com.nn.common.db.table

/**
 * The next page to fetch for one paged remote list; a null nextKey means the end was reached.
 */
data class RemoteKeysEntity(
    val remoteName: String,
    val nextKey: Int?
)
