/*
 * Sorts ServerVo entries by letter in ascending string order, with "#" placed after every other
 * letter.
 */
package com.nn.common.tool

import com.nn.common.db.table.ServerVo

class ServerVoComparator : Comparator<ServerVo> {

    override fun compare(o1: ServerVo?, o2: ServerVo?): Int {
        // For example, "A" vs "#" gives -1, so "A" comes first. "#" vs "#" falls through to
        // compareTo and gives 0.
        if (o1?.letter != null && o2?.letter != null) {
            if (o1.letter == "#" && o2.letter != "#") {
                return 1
            } else if (o1.letter != "#" && o2.letter == "#") {
                return -1
            }else{
                return o1.letter!!.compareTo(o2.letter!!)
            }
        }else{
            // Entries with a null letter are placed after all others.
            val n1 = o1?.letter == null
            val n2 = o2?.letter == null
            // Two null letters compare equal.
            return if (n1 == n2) 0 else if (n1) 1 else -1
        }
    }
}
