/*
 * Builds one goods-list page per rent label for ViewPager2, each created on demand with the
 * label's id passed as the "class_id" argument. Created pages are recorded by position for
 * getCurrentFragment and getAllFragments. A position with no factory gets a RentGoodsFragment
 * without arguments.
 */
package com.nn.nnstore.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.common.bean.RentGoodsLabelBean
import com.nn.nnstore.fragment.RentGoodsFragment

class RentGoodsVP2Adapter(
    val fragment: Fragment,
    rentGoodsLabels: List<RentGoodsLabelBean>
) : FragmentStateAdapter(fragment) {

    private val fragments: MutableMap<Int, Fragment?> = mutableMapOf()
    private val tabFragmentsCreators: MutableMap<Int, () -> Fragment> = mutableMapOf()

    init {
        rentGoodsLabels.forEachIndexed { index, name ->
            tabFragmentsCreators[index] = {
                RentGoodsFragment().also {
                    Bundle().apply {
                        putString("class_id", name.id)
                        it.arguments = this
                    }
                }
            }
        }
    }

    override fun getItemCount() = tabFragmentsCreators.size


    override fun createFragment(position: Int): Fragment {
        return tabFragmentsCreators[position]?.invoke()?.also {
            fragments[position] = it
        } ?: RentGoodsFragment().also {
            fragments[position] = it
        }
    }

    fun getCurrentFragment(position: Int): RentGoodsFragment? {
        return fragments[position] as? RentGoodsFragment
    }

    /**
     * This is the live map itself, so later createFragment calls are visible through it.
     */
    fun getAllFragments(): Map<Int, Fragment?> = fragments
}
