/*
 * Error holder with a response type, a numeric code and a non-null message.
 */
package com.nn.common.bean

data class DataError(val respType: Int, val code: Int, val errorMsg: String)
