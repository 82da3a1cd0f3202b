/*
 * Shows a goods item's skin attributes as a vlayout list, rebuilt each time the rent search view
 * model reports a successful goods-detail load. initViewModel passes the goods attributes to
 * initVLayout. That method resets the RecyclerView's layout manager and DelegateAdapter on the
 * main thread. On a background dispatcher it then drops hidden attributes, groups show-type "2"
 * items under their show-type "1" parents and wraps the result in an AssetSkinAdapter. The
 * collected adapters are set once the background block returns, and tapping the search bar opens
 * RentSearchActivity2.
 */
package com.nn.nnstore.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.nn.common.base.BaseFragment
import com.nn.common.bean.AttrItem
import com.nn.common.bean.GoodsAttr
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.R
import com.nn.nnstore.activity.RentSearchActivity2
import com.nn.nnstore.adapter.AssetSkinAdapter
import com.nn.nnstore.databinding.FragmentRentAssetSkinBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RentAssetSkinFragment : BaseFragment<FragmentRentAssetSkinBinding>() {

    /**
     * Scoped to this fragment through viewModels, but built by a factory that receives the host
     * activity.
     */
    private val rentViewModel by viewModels<RentSearchViewModel> {
        InjectorUtils.provideRentSearchViewModelFactory(requireActivity())
    }
    /**
     * Refilled on every initVLayout call; the background loop adds at most one adapter before
     * breaking.
     */
    val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()

    override fun dataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRentAssetSkinBinding {
        return FragmentRentAssetSkinBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
        rentViewModel.liveDataGoodsDetail.observe(this) {
            if (it?.status == Status.SUCCESS) {
                // retData is asserted non-null, and each successful emission rebuilds the whole
                // list from scratch.
                initVLayout(it.retData!!.goods_attrs)
            }
        }
    }

    override fun initListener() {
        binding.llSearch.setOnClickListener {
            startActivity(Intent(requireContext(), RentSearchActivity2::class.java))
        }
    }

    override fun initData() {

    }

    private fun initVLayout(goodsAttrs: List<GoodsAttr>) {
        lifecycleScope.launch {
            val layoutManager = VirtualLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
            val delegateAdapter = DelegateAdapter(layoutManager)
            binding.recyclerView.adapter = delegateAdapter
            // Cleared on the main thread before the background block refills it, so stale adapters
            // from an earlier load are not reused.
            adapters.clear()

            withContext(Dispatchers.Default) {

                //移除不显示的属性
                val iterator = goodsAttrs.iterator() as MutableIterator<GoodsAttr>
                while (iterator.hasNext()) {
                    val goodsAttr = iterator.next()
                    if (goodsAttr.is_show_capital == "0") {
                        iterator.remove()
                    }
                }

                var size = goodsAttrs.size
                var goodsAttr: GoodsAttr
                // Only the first remaining attribute with show flag "1" and show type "2" is
                // processed, because the loop ends with break.
                for (i in 0 until size) {
                    goodsAttr = goodsAttrs[i]
                    if (goodsAttr.is_show_capital != "1" || goodsAttr.show_type != "2") {
                        continue
                    }
                    // The first item's pid identifies the parent group, so this attribute's list
                    // must hold at least one item.
                    val sizes = goodsAttr.list[0]

                    // first attribute of show type "1" holding the parent of the skin items, else index 0
                    var pid = 0
                    var j_size = goodsAttrs.size
                    outer@ for (j in 0 until j_size) {
                        val goodsAttr1 = goodsAttrs[j]
                        if (goodsAttr1.show_type != "1") {
                            continue
                        }
                        val innerIterator = goodsAttr1.list.iterator()
                        while (innerIterator.hasNext()) {
                            val skin = innerIterator.next()
                            if (sizes.pid == skin.id) {
                                pid = j
                                break@outer
                            }
                        }
                    }

                    // pid is an index into goodsAttrs, not an item id. If no show-type "1"
                    // attribute contains an item whose id equals sizes.pid, it stays 0 and the
                    // first remaining attribute is used.
                    val goodsAttr2 = goodsAttrs[pid]
                    val s_size = goodsAttr2.list.size
                    for (s in 0 until s_size) {
                        val skin = goodsAttr2.list[s]
                        // Each parent's skinList is reset and then filled with the child items
                        // whose pid equals its id. For example, a parent with id 5 collects every
                        // item with pid 5.
                        skin.skinList = ArrayList()
                        val list = goodsAttr.list
                        for (x in 0 until list.size) {
                            val skinItem = list[x]
                            if (skin.id == skinItem.pid)
                                skin.skinList!!.add(skinItem)
                        }
                    }

                    // Parents that ended up with no children are left out of the displayed list.
                    val skinList = ArrayList<AttrItem>()
                    for (x in 0 until goodsAttr2.list.size) {
                        val skin = goodsAttr2.list[x]
                        if (skin.skinList != null && !skin.skinList!!.isEmpty()) {
                            skinList.add(skin)
                        }
                    }

                    // The same dp_9 dimension sets both the gap between rows and the bottom
                    // margin.
                    val offsets = resources.getDimensionPixelOffset(R.dimen.dp_9)
                    val linearLayoutHelper = LinearLayoutHelper()
                    linearLayoutHelper.setDividerHeight(offsets)
                    linearLayoutHelper.marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_9)
                    val skinAdapter = AssetSkinAdapter(linearLayoutHelper)
                    skinAdapter.submitList(skinList)
                    adapters.add(skinAdapter)

                    break
                }

            }

            // Runs after withContext returns, back on lifecycleScope's main dispatcher. If no
            // attribute matched, the adapter list is empty.
            delegateAdapter.setAdapters(adapters)
        }
    }
}
