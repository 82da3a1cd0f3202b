/*
 * Supplies ViewPager2 with four rent-game tab pages, each built on demand from a factory keyed by
 * position. The adapter remembers the instance it created for each position so callers can look it
 * up later, and a position with no factory falls back to a hot-tab page.
 */
package com.nn.nnstore.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.nnstore.fragment.RentHotFragment
import com.nn.nnstore.fragment.RentMobileGameFragment
import com.nn.nnstore.fragment.RentPCGameFragment
import com.nn.nnstore.fragment.RentPreOnlineFragment

class RentGameVP2Adapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    companion object {
        const val HOT_IDX = 0
        const val PC_GAME_IDX = 1
        const val MOBILE_GAME_IDX = 2
        const val PRE_ONLINE_IDX = 3
    }

    private val fragments = mutableMapOf<Int, Fragment?>()
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        HOT_IDX to { RentHotFragment() },
        PC_GAME_IDX to { RentPCGameFragment() },
        MOBILE_GAME_IDX to { RentMobileGameFragment() },
        PRE_ONLINE_IDX to { RentPreOnlineFragment() }
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        val fragment = tabFragmentsCreators[position]?.invoke()?.also {
            fragments[position] = it
        } ?: RentHotFragment().also {
            fragments[position] = it
        }
        return fragment
    }

    /**
     * Returns null until createFragment has run for that position.
     */
    fun getCurrentFragment(position: Int): Fragment? = fragments[position]
}
