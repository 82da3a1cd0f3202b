/*
 * Wraps a single true or false outcome in its result field.
 */
package com.nn.common.bean

data class ResultBean(val result: Boolean)
