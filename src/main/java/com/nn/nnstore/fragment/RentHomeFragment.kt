/*
 * Builds a rental home screen with a banner carousel, a tab strip bound to a ViewPager2 of game
 * pages, a collapsing app bar and pull-to-refresh. initListener wires the views and registers two
 * named callbacks in FunctionManager, so other code can collapse the app bar or ask for a refresh.
 * A swipe or the "request_rent_refresh" callback runs doOnRefresh, which reloads the home data,
 * stops the spinner, refreshes the current page if it is a RentHotFragment and then reloads the
 * banner through initBanner. The app bar offset is kept in a companion field. The offset listener
 * and the side-bar callback write it, and the page-change callback reads it.
 */
package com.nn.nnstore.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.StatusBarUtil
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.activity.OneLoginActivity
import com.nn.nnstore.R
import com.nn.nnstore.activity.RentSearchActivity
import com.nn.nnstore.adapter.RentGameVP2Adapter
import com.nn.nnstore.adapter.RentHomeBannerAdapter
import com.nn.nnstore.databinding.FmtRentHomeBinding
import com.nn.nnstore.listeners.RentHomeAppbarStateChangeListener
import kotlinx.coroutines.launch

class RentHomeFragment : BaseFragment<FmtRentHomeBinding>() {
    /**
     * Tab titles, indexed by page position in the TabLayoutMediator callback. They are assigned
     * just before the mediator attaches, and the string array needs at least as many entries as
     * the adapter has pages.
     */
    private lateinit var mTabs: Array<String>
    /**
     * Used to look up the fragment currently shown for a page position, both on page change and
     * after a refresh.
     */
    private var mVpAdapter: RentGameVP2Adapter? = null

    /**
     * Supplies the suspend calls loadRentHomeData and loadBanner. The viewModels delegate creates
     * it on first access, using the factory from InjectorUtils.
     */
    private val mViewModel by viewModels<RentHomeViewModel> {
        InjectorUtils.provideRentHomeViewModelFactory(requireContext())
    }
    /**
     * Read only by the service icon, to check the login state and to get the user's region code
     * and number.
     */
    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(requireContext())
    }

    /**
     * Lazy, so it is built on first use, once requireContext is available. It starts with null
     * data, and initBanner fills it. A click opens WebActivity only when the item's target is
     * non-empty, passing the title and target under "WEB_TITLE" and "WEB_URL".
     */
    private val bannerAdapter by lazy {
        RentHomeBannerAdapter(null) {
            if (!it.target.isNullOrEmpty()) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("WEB_TITLE", it.title)
                intent.putExtra("WEB_URL", it.target)
                startActivity(intent)
            }
        }
    }

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FmtRentHomeBinding {
        // attachToParent is false because the fragment's root view is attached by the fragment
        // machinery, not by the inflater.
        return FmtRentHomeBinding.inflate(inflater, container, false)
    }

    override fun initStatusBarColor() {
        StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.black12))
    }

    override fun initViewModel() {
        // Only delegates to the base. Both view models are created lazily by their delegates
        // instead.
        super.initViewModel()
    }

    @SuppressLint("WrongConstant")
    override fun initListener() {
        // Inside apply, unqualified view names refer to binding fields.
        binding.apply {
            rentSwipeRefreshLayout.setProgressViewOffset(true, 20, 120)
            rentSwipeRefreshLayout.setColorSchemeResources(
                R.color.blue1,
                R.color.orange1,
                R.color.green1,
                R.color.yellow1
            )
            rentSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.black9)
            rentSwipeRefreshLayout.setOnRefreshListener {
                doOnRefresh()
            }
            // The offset is 0 when the app bar is fully expanded and negative as it collapses.
            // Refresh is enabled only at 0, so a downward swipe on a collapsed bar scrolls instead
            // of refreshing.
            fragRentHomeAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
                appbarVerticalOffset = i
                rentSwipeRefreshLayout.isEnabled = i >= 0
            })
            // Touching the side bar collapses the app bar fully
            FunctionManager.getInstance().addFunction(object :
                FunctionNoParamNoResult("on_touch_side_bar") {
                override fun function() {
                    // Setting the behavior's offset to minus the bar height moves the bar fully
                    // out of view. For example, a height of 300 gives an offset of -300. The
                    // shared offset and the refresh flag are written here to match. If the
                    // behavior is not an AppBarLayout.Behavior, nothing happens.
                    val params: CoordinatorLayout.LayoutParams =
                        fragRentHomeAppbar.layoutParams as CoordinatorLayout.LayoutParams
                    when (val behavior = params.behavior) {
                        is AppBarLayout.Behavior -> {
                            val topAndBottomOffset = -fragRentHomeAppbar.height
                            behavior.topAndBottomOffset = topAndBottomOffset
                            appbarVerticalOffset = topAndBottomOffset
                            rentSwipeRefreshLayout.isEnabled = false
                        }
                    }
                }

            })
            // Lets other code trigger the same refresh path as a swipe, by name.
            FunctionManager.getInstance()
                .addFunction(object : FunctionNoParamNoResult("request_rent_refresh") {
                    override fun function() {
                        doOnRefresh()
                    }
                })
            rentHomeBanner.addBannerLifecycleObserver(this@RentHomeFragment)
            rentHomeBanner.adapter = bannerAdapter
            rentHomeBanner.setBannerGalleryEffect(7, 7)
            icService.setOnClickListener {
                // A logged-in user gets the bundled asset page, with the region code and number
                // added as query parameters. Anyone else is sent to OneLoginActivity.
                if(loginViewModel.isLogin()){
                    val url = "file:///android_asset/tooth.html?region_code=${loginViewModel.user.value?.regionCode}&nn_number=${loginViewModel.user.value?.nnNumber}"
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("WEB_TITLE", getString(R.string.online_customer_service))
                    bundle.putString("WEB_URL", url)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    startActivity(Intent(requireContext(),OneLoginActivity::class.java))
                }
            }

            mTabs = resources.getStringArray(R.array.rent_game_tabs)
            mVpAdapter = RentGameVP2Adapter(this@RentHomeFragment)
            vpGame.adapter = mVpAdapter
            // Each tab gets the custom layout, so setTabStatus can find tv and iv inside it. Only
            // the first tab shows its image initially.
            TabLayoutMediator(tlGame, vpGame) { tab, pos ->
                tab.setCustomView(R.layout.layout_img_txt_tab)
                tab.customView?.let { view ->
                    val tv = view.findViewById<TextView>(R.id.tv)
                    tv?.text = mTabs[pos]
                }
                if(pos == 0){
                    tab.customView?.let { view ->
                        val iv = view.findViewById<ImageView>(R.id.iv)
                        iv?.visibility = View.VISIBLE
                    }
                }
            }.attach()
            tlGame.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Only selection matters. setTabStatus restyles every tab against the new
                    // index.
                    tab?.position?.let { index -> setTabStatus(index) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // Runs after attach, so the custom views exist. It gives tab 0 the selected style
            // before any selection event fires.
            setTabStatus(0)
            vpGame.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val currentFragment = mVpAdapter?.getCurrentFragment(position)
                    // The page is told the bar is full only when the shared offset shows it fully
                    // expanded, and only if the page implements the listener.
                    if (appbarVerticalOffset >= 0 && currentFragment is RentHomeAppbarStateChangeListener) {
                        (currentFragment as RentHomeAppbarStateChangeListener).onAppbarStateFull()
                    }
                }
            })
            btnSearch.setOnClickListener {
                startActivity(Intent(requireContext(), RentSearchActivity::class.java))
            }
            // Pads the top by the status-bar inset so the content sits below it. The insets are
            // returned so other views still receive them.
            rentSwipeRefreshLayout.setOnApplyWindowInsetsListener { v, insets ->
                v.setPadding(v.paddingLeft,insets.systemWindowInsetTop,v.paddingRight,v.paddingBottom)
                insets
            }
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the fragment's lifecycle. The spinner is
     * stopped on success and failure alike. Only a RentHotFragment page is refreshed, and the
     * banner reload starts after the home data returns.
     */
    private fun doOnRefresh() {
        lifecycleScope.launch {
            val response = mViewModel.loadRentHomeData()
            if (response.status != Status.SUCCESS) {
                ToastUtil.show(getString(R.string.common_net_error))
            }
            binding.rentSwipeRefreshLayout.isRefreshing = false
            val currentFragment = mVpAdapter?.getCurrentFragment(binding.vpGame.currentItem)
            if (currentFragment is RentHotFragment) {
                (currentFragment as RentHotFragment).onRefresh()
            }
            initBanner()
        }
    }

    /**
     * Every tab except index gets white2 text at sp_13 with its image hidden. The selected tab
     * gets white1 at sp_16, and it shows the hot-goods image only when index is 0. For example,
     * selecting tab 2 hides tab 0's image, and tab 2 shows none. getDimension returns pixels,
     * which is why COMPLEX_UNIT_PX is used.
     */
    private fun setTabStatus(index: Int) {
        val count = binding.tlGame.tabCount
        for (i in 0 until count) {
            if (i != index) {
                binding.tlGame.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.tv)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white2))
                binding.tlGame.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.tv)
                    ?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sp_13)
                    )
                binding.tlGame.getTabAt(i)?.customView?.findViewById<ImageView?>(R.id.iv)?.visibility = View.GONE
            } else {
                binding.tlGame.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.tv)
                    ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white1))
                binding.tlGame.getTabAt(i)?.customView?.findViewById<TextView?>(R.id.tv)
                    ?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sp_16)
                    )
                if(i == 0){
                    binding.tlGame.getTabAt(i)?.customView?.findViewById<ImageView?>(R.id.iv)?.visibility = View.VISIBLE
                    binding.tlGame.getTabAt(i)?.customView?.findViewById<ImageView?>(R.id.iv)?.setImageResource(R.mipmap.ic_rent_hot_goods)
                }
            }
        }
    }

    /**
     * On success the data is replaced and redrawn, and the carousel jumps to the first item only
     * when the list is non-empty. On failure the old banners stay, with no toast.
     */
    private fun initBanner() {
        lifecycleScope.launch {
            val response = mViewModel.loadBanner()
            if (response.status == Status.SUCCESS) {
                bannerAdapter.setDatas(response.retData)
                bannerAdapter.notifyDataSetChanged()
                if (!response.retData.isNullOrEmpty()) {
                    binding.rentHomeBanner.setCurrentItem(0)
                }
            }
        }
    }

    override fun initData() {
        // The banner and home data load in separate coroutines. The home-data result is not
        // checked here, so a failure shows no toast, unlike in doOnRefresh.
        initBanner()
        lifecycleScope.launch {
            mViewModel.loadRentHomeData()
        }
    }

    companion object {
        /**
         * Shared by every instance of this fragment. The initial 0 counts as fully expanded until
         * the offset listener or the side-bar callback writes a new value.
         */
        var appbarVerticalOffset: Int = 0
    }
}
