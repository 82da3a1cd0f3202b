package com.nn.common.tool

import com.nn.common.db.table.ServerVo

class ServerVoComparator : Comparator<ServerVo> {

    override fun compare(o1: ServerVo?, o2: ServerVo?): Int {
        // "#" entries sort after every other letter.
        if (o1?.letter != null && o2?.letter != null) {
            if (o1.letter == "#" && o2.letter != "#") {
                return 1
            } else if (o1.letter != "#" && o2.letter == "#") {
                return -1
            }else{
                return o1.letter!!.compareTo(o2.letter!!)
            }
        }else{
            // If either letter is null, the first argument is placed after the second.
            return 1
        }
    }
}
