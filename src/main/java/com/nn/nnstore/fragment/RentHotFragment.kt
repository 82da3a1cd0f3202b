/*
 * Shows the hot rent tab: a five-column grid of hot game classes above a TabLayout paired with a
 * ViewPager2 of goods pages, plus a floating copy of that tab bar. initListener sets up the grid
 * and the scroll and tab listeners and observes mHotGames. initData loads the tab labels and binds
 * both tab bars to the same pager. GoodsTabLayoutListener records the tab bar's y offset on each
 * layout pass, and the scroll listener compares scrollY against that offset to show the floating
 * bar and move it. onRefresh reruns initData, and onAppbarStateFull scrolls everything back to the
 * top.
 */
package com.nn.nnstore.fragment

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.common.base.BaseFragment
import com.nn.common.bean.RentGoodsLabelBean
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.utils.CLog
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.activity.RentListActivity
import com.nn.nnstore.adapter.RentGoodsVP2Adapter
import com.nn.nnstore.adapter.RentHotAdapter
import com.nn.nnstore.databinding.FmtRentHotBinding
import com.nn.nnstore.listeners.RentHomeAppbarStateChangeListener
import java.lang.ref.SoftReference
import kotlinx.coroutines.launch

/**
 * 租号tab--->热门的fragment
 */
class RentHotFragment : BaseFragment<FmtRentHotBinding>(), RentHomeAppbarStateChangeListener {

    /**
     * The factory needs a context, so this lazy delegate must first be read while the fragment is
     * attached.
     */
    private val mViewModel: RentHomeViewModel by viewModels { InjectorUtils.provideRentHomeViewModelFactory(requireContext()) }
    lateinit var hotAdapter: RentHotAdapter
    lateinit var goodsTabLayoutListener: GoodsTabLayoutListener
    lateinit var mTabAdapter: RentGoodsVP2Adapter
    private var tabList: List<RentGoodsLabelBean>? = null
    /**
     * Both mediators are kept so a reload in initData can detach the old pair before attaching new
     * ones to the same pager.
     */
    private var goodsMediator: TabLayoutMediator? = null
    private var suspensionMediator: TabLayoutMediator? = null
    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FmtRentHotBinding {
        return FmtRentHotBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 5)
            hotAdapter = RentHotAdapter()
            adapter = hotAdapter

        }
        goodsTabLayoutListener = GoodsTabLayoutListener(binding)
        // Registered before the hot list arrives so tabOffset tracks the grid above it as it
        // grows; the observer below removes it 500 ms after each emission.
        binding.tlGoods.viewTreeObserver.addOnGlobalLayoutListener(goodsTabLayoutListener)
        binding.tlGoods.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.also {
                    val tabPosition = it.position
                    // This may return null when the page fragment has not been created yet, which
                    // makes the scroll a no-op.
                    val currentFragment = mTabAdapter.getCurrentFragment(tabPosition)
                    currentFragment?.scrollRecyclerViewToTop()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            CLog.d("nestedScrollView tabOffset=${goodsTabLayoutListener.tabOffset},scrollY=$scrollY")
            //显示隐藏悬浮tab栏
            if (scrollY > goodsTabLayoutListener.tabOffset && binding.suspensionBar.visibility != View.VISIBLE) {
                // For example, with tabOffset 400 the bar appears once scrollY passes 400 and
                // hides again at 400 or below; the visibility checks avoid setting the same state
                // on every scroll event.
                binding.suspensionBar.visibility = View.VISIBLE
                CLog.d("set suspensionBar visible")
            } else if (scrollY <= goodsTabLayoutListener.tabOffset && binding.suspensionBar.visibility != View.GONE) {
                binding.suspensionBar.visibility = View.GONE
                CLog.d("set suspensionBar gone")
            }
            //移动悬浮tab栏的位置
            val lp = binding.suspensionBar.layoutParams as FrameLayout.LayoutParams
            // The top margin is reset to scrollY on every scroll event, so scrollY 600 gives a
            // margin of 600 and the bar moves in step with the scrolled distance.
            lp.setMargins(0, scrollY, 0, 0)
            binding.suspensionBar.layoutParams = lp
        })

        //嵌套滚动
        FunctionManager.getInstance().addFunction(object :
            FunctionNoParamNoResult("on_goods_fling_up") {
            // Runs when something invokes "on_goods_fling_up" through FunctionManager. With
            // tabOffset 400, scrollY 100 scrolls by the full maxOffset, while scrollY 450 returns
            // without scrolling.
            override fun function() {
                CLog.d("Receive onFling")
                val maxOffset = binding.nestedScrollView.getNestedScrollViewMaxOffset()
                CLog.d("maxOffset $maxOffset")
                if (binding.nestedScrollView.scrollY >= goodsTabLayoutListener.tabOffset) {
                    return
                }
                binding.nestedScrollView.nestedScrollViewScrollBy(0, maxOffset)
            }
        })

        mViewModel.mHotGames.observe(viewLifecycleOwner, Observer { category ->
            hotAdapter.submitList(category?.classes)
            // Stop tracking the tab position once the layout has settled
            Handler().postDelayed({
                // The Handler is created in the observer callback on the main thread, so the
                // removal also runs there.
                binding.tlGoods.viewTreeObserver.removeOnGlobalLayoutListener(goodsTabLayoutListener)
            }, 500L)
        })

        binding.layoutNetErrorView.errorAction.setOnClickListener {
            FunctionManager.getInstance().invokeFunction("request_rent_refresh")
        }
        binding.layoutEmptyView.emptyAction.setOnClickListener {
            FunctionManager.getInstance().invokeFunction("request_rent_refresh")
        }
    }

    private fun gotoGoodsList() {
        // Uses the label at the tab bar's selected position and passes its title and id to
        // RentListActivity.
        val bean = tabList?.get(binding.tlGoods.selectedTabPosition)
        bean?.also {
            startActivity(Intent(requireContext(), RentListActivity::class.java).apply {
                putExtra("class_name", it.title)
                putExtra("class_id", it.id.toInt())
            })
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // lifecycleScope is tied to the fragment, so the result is applied to binding only
            // while the fragment lives.
            val resp = mViewModel.loadGameTabs()
            if (resp.status == Status.SUCCESS) {
                binding.vll.visibility = View.VISIBLE
                binding.layoutNetErrorView.errorView.visibility = View.GONE
                // A null payload leaves the existing tabs and adapter untouched.
                tabList = resp.retData as List<RentGoodsLabelBean>?
                tabList?.also {
                    // Detaching first unbinds the old mediators from the pager before it gets a
                    // new adapter.
                    goodsMediator?.detach()
                    suspensionMediator?.detach()
                    mTabAdapter = RentGoodsVP2Adapter(this@RentHotFragment, it)
                    binding.vpGoods.adapter = mTabAdapter
                    goodsMediator = TabLayoutMediator(binding.tlGoods, binding.vpGoods) { tab, position ->
                        tab.text = it[position].title
                    }.apply { attach() }

                    // Both bars share vpGoods, so selecting a tab in either bar changes the pager
                    // page, and both bars follow that page.
                    suspensionMediator = TabLayoutMediator(binding.suspensionBar, binding.vpGoods) { tab, position ->
                        tab.text = it[position].title
                    }.apply { attach() }
                }
            } else {
                binding.vll.visibility = View.GONE
                // The floating bar is hidden as well so it does not stay over the error view.
                binding.suspensionBar.visibility = View.GONE
                binding.layoutNetErrorView.errorView.visibility = View.VISIBLE
            }
        }
    }

    fun onRefresh() {
        CLog.d("${javaClass.simpleName} onRefresh.")
        initData()
    }

    override fun onAppbarStateFull() {
        // hotAdapter is set in initListener, so this skips appbar events that arrive before the
        // views are set up.
        if(!this::hotAdapter.isInitialized){
            return
        }
        binding.nestedScrollView.scrollTo(0,0)
        scrollAllRecyclerViewToTop()
    }

    private fun scrollAllRecyclerViewToTop() {
        // mTabAdapter is assigned only after a successful tab load, so earlier calls do nothing.
        if(!this::mTabAdapter.isInitialized){
            return
        }
        // Only pages that are RentGoodsFragment instances are scrolled; any other fragment types
        // are skipped.
        mTabAdapter.getAllFragments().forEach { (_, value) ->
            if (value is RentGoodsFragment) {
                value.scrollRecyclerViewToTop()
            }
        }


    }

    class GoodsTabLayoutListener(binding: FmtRentHotBinding) :
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * If the soft reference has been cleared, onGlobalLayout does nothing and the last offsets
         * stay in place.
         */
        private val ref = SoftReference(binding)
        var tabOffset = 0
        var tabHeight = 0
        override fun onGlobalLayout() {
            val binding = ref.get()
            binding?.also {
                // View.y is the top position within the parent plus translationY, truncated to
                // whole pixels, and it is the threshold the scroll listener compares with scrollY.
                tabOffset = it.tlGoods.y.toInt()
                tabHeight = it.tlGoods.bottom - it.tlGoods.top
                CLog.d("tabOffset = $tabOffset, tabHeight=$tabHeight")
            }
        }

    }
}
