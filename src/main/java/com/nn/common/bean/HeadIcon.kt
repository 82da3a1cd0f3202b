/*
 * Wrapper holding the non-null list of HeadData head icon entries.
 */
package com.nn.common.bean

data class HeadIcon(val list: List<HeadData>)
