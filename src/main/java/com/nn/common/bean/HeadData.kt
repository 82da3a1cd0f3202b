/*
 * Head icon entry: an int id plus nullable httpUrl and filePath.
 */
package com.nn.common.bean

data class HeadData(val id: Int, val httpUrl: String?, val filePath: String?)
