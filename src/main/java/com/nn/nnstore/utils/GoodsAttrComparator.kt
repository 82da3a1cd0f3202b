/*
 * Orders AttrItem values by the natural order of ucFirst; if either item is null, the two count as
 * equal.
 */
package com.nn.nnstore.utils

import com.nn.common.bean.AttrItem
import java.util.Comparator

class GoodsAttrComparator : Comparator<AttrItem> {

    override fun compare(o1: AttrItem?, o2: AttrItem?): Int {
        if (o1 != null && o2 != null) {
            return o1.ucFirst.compareTo(o2.ucFirst)
        }
        return 0
    }
}
