/*
 * A ViewPager adapter over the same labels that builds every page up front. Each page gets its
 * label's id as "class_id", and the label title becomes the tab title.
 */
package com.nn.nnstore.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.nn.common.bean.RentGoodsLabelBean
import com.nn.nnstore.fragment.RentGoodsFragment

/**
 * With this behavior, only the visible page is moved to RESUMED and the others stop at STARTED.
 */
class RentGoodsVPAdapter(fm: FragmentManager, private val titles: List<RentGoodsLabelBean>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fmtList = mutableListOf<Fragment>()

    init {
        repeat(titles.size) {
            fmtList.add(
                RentGoodsFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("class_id", titles[it].id)
                    arguments = bundle
                }
            )
        }
    }

    override fun getItem(position: Int): Fragment = fmtList[position]

    override fun getCount(): Int = fmtList.size

    override fun getPageTitle(position: Int): CharSequence = titles[position].title
}
