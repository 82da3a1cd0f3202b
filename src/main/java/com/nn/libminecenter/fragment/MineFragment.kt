/*
 * Builds a user-centre screen with a header bound to the logged-in user and a tab strip linked to
 * a ViewPager2 that holds one child page per entry in the mine_tabs string array. Other code can
 * switch pages without a reference to this fragment, either through callbacks registered by name
 * in the FunctionManager singleton or through the shared "value_services_jump" live data. Each
 * resume runs a version check that shows or hides a red dot on the tab layout. Activity results
 * are passed on to the visible page through the adapter's map of the pages it created.
 */
package com.nn.libminecenter.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.common.base.BaseFragment
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.CommonViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.update.UpdateManager
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.StatusBarUtil
import com.nn.common.utils.ext.setVisible
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.ProfileActivity
import com.nn.libminecenter.databinding.FragmentMineBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<FragmentMineBinding>() {
    private lateinit var tabs: Array<String>
    /**
     * All three view models are scoped to this fragment, so they are built lazily from their
     * factories on first access.
     */
    private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(requireContext()) }
    private val homeViewModel by viewModels<HomeViewModel> { InjectorUtils.provideHomeViewModelFactory(requireContext()) }
    private val commonViewModel by viewModels<CommonViewModel> { InjectorUtils.provideCommonViewModelFactory() }

    private lateinit var vpAdapter: VPAdapter

    private lateinit var mediator: TabLayoutMediator

    override fun initStatusBarColor() {
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.transparent))
    }

    override fun initViewModel() {
        loginViewModel.user.observe(viewLifecycleOwner) { it: UserBean? ->
            Logger.e(it.toString())
            binding.user = it
        }
        // Any non-null value jumps to page 1, and the value is then reset to null so that it does
        // not switch the page again when observed later.
        commonViewModel.obtainLiveData("value_services_jump").also {
            it.observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    // The post puts the page switch on the view's message queue, so it runs after
                    // the current pending work instead of inside the observer callback.
                    binding.viewPager.post {
                        binding.viewPager.setCurrentItem(1, false)
                    }
                    it.postValue(null)
                }
            }
        }
    }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        // Push the header below the status bar
        binding.layoutMineHeadView.clMy.setOnApplyWindowInsetsListener { view, windowInsets ->
            view.setPadding(view.paddingLeft, windowInsets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
            // The insets are returned unchanged, so other views still receive them.
            windowInsets
        }
        binding.layoutMineHeadView.actionProfile.setOnClickListener {
            startActivity(Intent(requireActivity(), ProfileActivity::class.java))
        }
        binding.layoutMineHeadView.ivNn.setVisible(false)
        binding.layoutMineHeadView.tvNn.setVisible(true)
        // The callbacks are registered by name, so any caller of FunctionManager can move to page
        // 1 with "mine_first_page_recharge" or to page 2 with "mine_first_page_order", or toggle
        // the red dot with "show_red_dot".
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("mine_first_page_recharge") {
            override fun function() {
                binding.viewPager.setCurrentItem(1, false)
            }
        }).addFunction(object : FunctionNoParamNoResult("mine_first_page_order") {
            override fun function() {
                binding.viewPager.setCurrentItem(2, false)
            }
        }).addFunction(object : FunctionWithParamOnly<Boolean>("show_red_dot") {
            override fun function(data: Boolean) {
                binding.tabLayout.showMyRedDot(data)
            }
        })
    }

    override fun initData() {
        tabs = resources.getStringArray(R.array.mine_tabs)
        vpAdapter = VPAdapter(childFragmentManager, this.lifecycle, tabs)
        // This keeps up to two pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = vpAdapter
        // Passing false as autoRefresh means the tabs are not rebuilt when the adapter's data
        // changes; each tab's title comes from tabs at the same position.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, false) { tab, position ->
            tab.text = tabs[position]
        }
        mediator.attach()
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    /**
     * This holds the running version check, so a later resume can cancel it before starting a new
     * one.
     */
    private var redDotJob: Job? = null

    override fun onResume() {
        super.onResume()
        redDotJob?.cancel()
        // Show the red dot when a new version is available
        redDotJob = lifecycleScope.launch {
            binding.tabLayout.showMyRedDot(
                UpdateManager.getInstance().checkVersion().retData?.run {
                    isUpdate() == 1 || isUpdate() == 2
                } ?: false
            )
        }
    }

    override fun onDestroy() {
        mediator.detach()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The map only holds pages built by createFragment on this adapter; for any other position
        // nothing is forwarded.
        vpAdapter.getCurrentFragment(binding.viewPager.currentItem)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Public entry point that goes back to page 0 through a post, in the same way as initData.
     */
    fun showFirst() {
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    class VPAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val tabs: Array<String>) :
        FragmentStateAdapter(fm, lifecycle) {
        /**
         * Maps each position to the fragment last created for it, which lets getCurrentFragment
         * find it.
         */
        private val fragments = mutableMapOf<Int, Fragment>()
        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Positions 0 to 3 each get their own page type; position 4 and anything higher fall to
         * the else branch and get MineSettingsFragment.
         */
        override fun createFragment(position: Int): Fragment {
            val orderCenterFragment = OrderCenterFragment()
            return when (position) {
                0 -> {
                    MineFirstPageFragment().also {
                        fragments[position] = it
                    }
                }
                1 -> {
                    RentValueAddedServiceFragment().also {
                        fragments[position] = it
                    }
                }
                2 -> {
                    orderCenterFragment.also {
                        fragments[position] = it
                    }
                }
                3 -> {
                    AccountFragment().also {
                        fragments[position] = it
                    }
                }
                else -> {
                    MineSettingsFragment().also {
                        fragments[position] = it
                    }
                }
            }
        }

        fun getCurrentFragment(currentItem: Int) = fragments[currentItem]

    }
}
