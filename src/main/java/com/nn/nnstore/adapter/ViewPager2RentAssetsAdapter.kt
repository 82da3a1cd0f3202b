package com.nn.nnstore.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2RentAssetsAdapter(fragment: FragmentActivity, private val tabFragmentsCreators: List<() -> Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new page. The page count always equals the list size.
        return tabFragmentsCreators[position]()
    }
}
