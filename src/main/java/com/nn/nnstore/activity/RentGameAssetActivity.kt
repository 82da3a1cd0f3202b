/*
 * Shows a goods item's asset pages as tabs over a ViewPager2 whose swiping is turned off, so pages
 * change only through the tabs. It observes goods detail from a RentSearchViewModel scoped to this
 * activity, and rebuilds tabs and pages on each successful response. The tab listener restyles the
 * tab text with the sizes and colour read in initListener and moves the pager to the tab's
 * position. The "attr_index" extra picks the tab shown first.
 */
package com.nn.nnstore.activity

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GoodsAttr
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentGoodsDetail
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.R
import com.nn.nnstore.adapter.ViewPager2RentAssetsAdapter
import com.nn.nnstore.databinding.ActivityRentGameAssetBinding
import com.nn.nnstore.fragment.RentAssetHeroFragment
import com.nn.nnstore.fragment.RentAssetSkinFragment

/**
 * One tab per goods attr whose is_show_capital is "1" and show_type is "1" or "2". Each tab's page is chosen by show_type.
 */
class RentGameAssetActivity : BaseActivity<ActivityRentGameAssetBinding>() {

    /**
     * 作用域为 Activity 的 ViewModel
     */
    private val rentViewModel: RentSearchViewModel by viewModels {
        // Built by InjectorUtils' factory, and shared with anything else using this activity's
        // ViewModelStore.
        InjectorUtils.provideRentSearchViewModelFactory(this)
    }

    /**
     * Pixel sizes from dimen resources, applied with COMPLEX_UNIT_PX so they are not scaled again.
     */
    private var normalTextSize = 0f

    private var selectTextSize = 0f

    /**
     * Colour for unselected tab text; selected text is always white.
     */
    private var normalTextColor = 0

    override fun dataBinding(): ActivityRentGameAssetBinding {
        return DataBindingUtil.setContentView(
            this,
            R.layout.activity_rent_game_asset
        )
    }

    override fun initViewModel() {
        rentViewModel.getLiveDataGoodsDetail()
            .observe(this, Observer { resource: NResponse<RentGoodsDetail>? ->
                if (resource != null && resource.status == Status.SUCCESS) {
                    // Non-success responses are ignored, so the previous tabs stay.
                    initTab(resource.retData!!.goods_attrs)
                }
            })
    }

    override fun initListener() {
        // Read here because the tab listener added below uses these values.
        normalTextColor = ContextCompat.getColor(this, R.color.white2)
        normalTextSize = resources.getDimension(R.dimen.sp_14)
        selectTextSize = resources.getDimension(R.dimen.sp_20)
        // Selected and reselected both style the text white and large and move the pager.
        // Unselected returns the text to normal size and colour.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tvTab: TextView? =
                    tab?.customView?.findViewById(R.id.tv_tab)
                tvTab?.let {
                    it.setTextColor(Color.WHITE)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize)
                }
                tab?.let {
                    // The tab position is also the page index, because initTab adds exactly one
                    // page per tab in the same order.
                    binding.viewPager.currentItem = it.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvTab: TextView? =
                    tab?.customView?.findViewById(R.id.tv_tab)
                tvTab?.let {
                    it.setTextColor(normalTextColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                val tvTab: TextView? =
                    tab?.customView?.findViewById(R.id.tv_tab)
                tvTab?.let {
                    it.setTextColor(Color.WHITE)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize)
                }
                tab?.let {
                    binding.viewPager.currentItem = it.position
                }
            }
        })
    }

    override fun initData() {
    }

    private fun initTab(goodsAttrs: List<GoodsAttr>) {
        val fragments = mutableListOf<() -> Fragment>()
        // Clearing the tabs and starting a new fragments list lets a repeated success rebuild from
        // scratch.
        binding.tabLayout.removeAllTabs()
        goodsAttrs.forEach {
            if (it.is_show_capital() == "1" && (it.show_type == "1" || it.show_type == "2")) {
                val tab: TabLayout.Tab = binding.tabLayout.newTab()
                // The custom view holds tv_tab, which the listener finds to restyle.
                tab.setCustomView(R.layout.item_tab)
                tab.customView?.findViewById<TextView>(R.id.tv_tab)?.let { textView ->
                    textView.text = it.title
                }
                // TabLayout selects the first tab added, which triggers onTabSelected for it.
                binding.tabLayout.addTab(tab)
                // Only attrs with show_type "1" or "2" get a tab, so tab and page positions match.
                when (it.show_type) {
                    "1" -> {
                        // Pages are added as lambdas, so the adapter builds each fragment only
                        // when it needs it.
                        fragments.add { RentAssetHeroFragment() }
                    }
                    "2" -> {
                        fragments.add { RentAssetSkinFragment() }
                    }
                }
            }
        }
        binding.viewPager.apply {
            // Swiping is turned off so the pager cannot move apart from the tab selection.
            isUserInputEnabled = false
            adapter = ViewPager2RentAssetsAdapter(this@RentGameAssetActivity, fragments)
        }
        // attr_index is the tapped row among the attrs whose is_show_capital is "1"; rows before it
        // that have no tab are not counted. 0 is skipped because the first added tab is already
        // selected.
        val row = intent.getIntExtra("attr_index", 0)
        // Counts the tabbed attrs before the tapped row. For example, show_types "1", "3", "2",
        // "2" with row 3 keep "1", "3", "2" and count 2, so tab 2 is chosen, the fourth attr's
        // tab.
        val attrIndex = goodsAttrs.filter { it.is_show_capital() == "1" }.take(row)
            .count { it.show_type == "1" || it.show_type == "2" }
        if (attrIndex != 0) {
            // Both the tab and the pager are set. getTabAt returns null past the last tab, and
            // then no tab is selected.
            binding.tabLayout.getTabAt(attrIndex)?.select()
            binding.viewPager.currentItem = attrIndex
        }
    }
}
