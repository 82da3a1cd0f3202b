/*
 * Builds a keyword search page over a product's attribute list. The view model's goods detail
 * fills goodsAttrList, each non-empty edit of the search box rebuilds a stack of vlayout
 * sub-adapters, and clearing the box empties that stack. Each build runs in a lifecycleScope
 * coroutine: it cancels and joins the previous build, scans goodsAttrList on Dispatchers.Default,
 * then hands the collected sub-adapters to one DelegateAdapter on the main thread. The adapters
 * list and the manager and adapter pair are shared by every build and by the clear listener.
 * Search finds nothing until the goods detail arrives, because goodsAttrList starts empty.
 */
package com.nn.nnstore.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.bean.AttrItem
import com.nn.common.bean.GoodsAttr
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ext.setVisible
import com.nn.nnstore.R
import com.nn.nnstore.adapter.ImgAndTextAdapter3
import com.nn.nnstore.adapter.LineTextAdapter
import com.nn.nnstore.adapter.SearchSkinAdapter
import com.nn.nnstore.adapter.SpaceAdapter
import com.nn.nnstore.databinding.ActivityRentSearch2Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RentSearchActivity2 : BaseActivity<ActivityRentSearch2Binding>() {

    /**
     * Created lazily through the factory from InjectorUtils; first touched when initViewModel
     * registers its observer.
     */
    private val rentViewModel: RentSearchViewModel by viewModels {
        InjectorUtils.provideRentSearchViewModelFactory(this)
    }

    /**
     * Holds the build started most recently, so the next build can cancel it and wait for it.
     */
    private var searchJob: Job? = null

    /**
     * Holds the latest search-box text; a build reads this field at each use rather than capturing
     * it at launch.
     */
    var keyword: String? = null

    /**
     * Holds the sub-adapters of the current result in display order: for each matching attribute a
     * title, its items and, unless the attribute is the last list entry, a spacer.
     */
    val adapters = mutableListOf<DelegateAdapter.Adapter<*>>()
    private val layoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(this) }
    /**
     * Both are lazy, so every build reuses the same manager and adapter; the DelegateAdapter is
     * bound to this manager.
     */
    private val delegateAdapter: DelegateAdapter by lazy { DelegateAdapter(layoutManager) }

    override fun dataBinding(): ActivityRentSearch2Binding {
        return DataBindingUtil.setContentView(this, R.layout.activity_rent_search2)
    }

    override fun initViewModel() {
        rentViewModel.liveDataGoodsDetail.observe(this) { response ->
            if (response?.status == Status.SUCCESS) {
                // Only a SUCCESS response replaces the list, and its retData is taken as non-null;
                // other statuses keep the current list.
                goodsAttrList = response.retData!!.goods_attrs
            }
        }
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyword = s.toString()
                // Every change stores the text, but empty text starts no build, so deleting the
                // last character leaves the previous result on screen.
                if (!TextUtils.isEmpty(keyword)) {
                    displaySearchResult()
                }
            }
        })
        // Clearing hides the empty view and detaches all sub-adapters; it leaves goodsAttrList,
        // keyword and searchJob as they are.
        binding.etSearch.setOnClearListener {
            binding.empty.visibility = View.GONE
            adapters.clear()
            delegateAdapter.setAdapters(adapters)
        }
    }

    /*
    * 1. show_type 为 1 -> 属性名 + 包含关键词的属性值
    * 2. show_type 为 2 -> 属性名 + 包含关键词的型号（带皮肤）
    * 3. 包含关键词，才会显示
    * */
    private fun displaySearchResult() {
        // Captured before searchJob is reassigned, so the new coroutine joins exactly the job it
        // replaces.
        val previousJob = searchJob
        previousJob?.cancel()
        searchJob = lifecycleScope.launch {
            // Waits for the cancelled build to end even when this one is cancelled too, so a chain
            // of cancelled builds never lets two run at once.
            withContext(NonCancellable) { previousJob?.join() }
            // Stops before touching any view if a newer edit cancelled this build while it waited.
            ensureActive()
            // Attached on every build, on the main thread, before the work moves to
            // Dispatchers.Default.
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = delegateAdapter
            // The old result is dropped here, but the list keeps showing the old sub-adapters
            // until setAdapters runs at the end.
            adapters.clear()
            // Resolved once on the main thread and reused for the left and right padding of every
            // section.
            val dp14 = resources.getDimensionPixelOffset(R.dimen.dp_14)
            // The filtering and matching below run off the main thread; with an empty list this
            // block returns at once and the page shows the empty view.
            withContext(Dispatchers.Default) {
                if (goodsAttrList.isEmpty()) {
                    return@withContext
                }
                // 过滤
                (goodsAttrList.iterator() as MutableIterator<GoodsAttr>).apply {
                    // Removes each attribute whose is_show_capital is "0" from goodsAttrList
                    // itself through its iterator, so later builds see the shorter list.
                    while (hasNext()) {
                        if (next().is_show_capital == "0") {
                            remove()
                        }
                    }
                }
                for (i in goodsAttrList.indices) {
                    // Checked once per attribute, so a build cancelled by a newer edit stops at
                    // the next attribute instead of finishing the scan.
                    ensureActive()
                    val attr = goodsAttrList[i]
                    // Values other than "0" survive the filter but are skipped here; they still
                    // count for indices, the last-entry check and the parent search.
                    if (attr.is_show_capital != "1") {
                        continue
                    }
                    // Type "1" keeps items whose values contain the keyword as a case-sensitive
                    // substring: with keyword "红", the code keeps "红色" and drops "蓝色".
                    if (attr.show_type == "1") {
                        val list = ArrayList<AttrItem>()
                        for (j in attr.list.indices) {
                            val item = attr.list[j]
                            if (item.values.contains(keyword!!)) {
                                list.add(item)
                            }
                        }
                        if (list.isEmpty()) {
                            continue
                        }
                        // 标题
                        run {
                            val layoutHelper = SingleLayoutHelper()
                            layoutHelper.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_10))
                            layoutHelper.setPaddingLeft(dp14)
                            layoutHelper.setPaddingRight(dp14)
                            val adapter = LineTextAdapter(layoutHelper, attr.title)
                            adapters.add(adapter)
                        }
                        // 数据
                        run {
                            // 固定5列
                            val gridLayoutHelper = GridLayoutHelper(5)
                            gridLayoutHelper.setHGap(resources.getDimensionPixelOffset(R.dimen.dp_18))
                            gridLayoutHelper.setVGap(resources.getDimensionPixelOffset(R.dimen.dp_13))
                            gridLayoutHelper.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_15))
                            gridLayoutHelper.setPaddingLeft(dp14)
                            gridLayoutHelper.setPaddingRight(dp14)
                            gridLayoutHelper.setAutoExpand(false)
                            val adapter = ImgAndTextAdapter3(gridLayoutHelper)
                            adapter.highLightKeyword(keyword)
                            adapter.submitList(list)
                            adapters.add(adapter)
                        }
                        // The spacer depends on position in goodsAttrList, not on later sections.
                        // With four attributes, a match at index 3 gets no spacer, while a match
                        // at index 2 gets one even if index 3 shows nothing.
                        if (i != goodsAttrList.size - 1) {
                            val layoutHelper = SingleLayoutHelper()
                            layoutHelper.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_18))
                            val spaceAdapter = SpaceAdapter(layoutHelper)
                            adapters.add(spaceAdapter)
                        }
                    } else if (attr.show_type == "2") {
                        // Type "2" uses only its first item's pid to find the parent attribute.
                        val item = attr.list[0]
                        // 寻找父类，找不到时取第一个
                        var parentIndex = 0
                        // Example: if the first item's pid is 7 and the type "1" attribute at
                        // index 2 has an item with id 7, parentIndex becomes 2. If no attribute
                        // matches, it stays 0, whatever that attribute's type is.
                        for (j in goodsAttrList.indices) {
                            val candidate = goodsAttrList[j]
                            if (candidate.show_type == "1" && candidate.list.any { item.pid == it.id }) {
                                parentIndex = j
                                break
                            }
                        }
                        val parentAttr = goodsAttrList[parentIndex]
                        for (j in parentAttr.list.indices) {
                            val parentItem = parentAttr.list[j]
                            // Each build resets skinList on the shared parent items and fills it
                            // with every skin from this attribute whose pid equals the parent's
                            // id, so skins from earlier builds do not pile up.
                            parentItem.skinList = ArrayList()
                            // 获取子类
                            for (k in attr.list.indices) {
                                val skin = attr.list[k]
                                if (parentItem.id == skin.pid) {
                                    parentItem.skinList!!.add(skin)
                                }
                            }
                        }
                        val list1 = ArrayList<AttrItem>()
                        for (j in parentAttr.list.indices) {
                            val parentItem = parentAttr.list[j]
                            // A parent with no skins is left out even if its name matches.
                            if (parentItem.skinList.isNullOrEmpty()) {
                                continue
                            }
                            // 名称包含关键词
                            if (parentItem.values.contains(keyword!!)) {
                                list1.add(parentItem)
                            }
                        }
                        if (list1.isEmpty()) {
                            continue
                        }
                        // 标题
                        run {
                            val layoutHelper = SingleLayoutHelper()
                            layoutHelper.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_10))
                            layoutHelper.setPaddingLeft(dp14)
                            layoutHelper.setPaddingRight(dp14)
                            val typeAdapter = LineTextAdapter(layoutHelper, attr.title)
                            adapters.add(typeAdapter)
                        }
                        // 型号
                        run {
                            // The linear helper stacks one row per matching parent item.
                            val layoutHelper = LinearLayoutHelper()
                            layoutHelper.setPaddingLeft(dp14)
                            layoutHelper.setPaddingRight(dp14)
                            val modelAdapter = SearchSkinAdapter(layoutHelper, keyword)
                            modelAdapter.submitList(list1)
                            adapters.add(modelAdapter)
                        }
                        if (i != goodsAttrList.size - 1) {
                            val layoutHelper = SingleLayoutHelper()
                            layoutHelper.setMarginBottom((resources.getDimensionPixelOffset(R.dimen.dp_18)))
                            val spaceAdapter = SpaceAdapter(layoutHelper)
                            adapters.add(spaceAdapter)
                        }
                    }
                }
            }
            // Back on the main thread, the empty view shows when no attribute produced a section.
            binding.empty.setVisible(adapters.isEmpty())
            delegateAdapter.setAdapters(adapters)
            // Called after setAdapters so that every section is rebound.
            delegateAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Loads nothing here; data arrives through the observer set up in initViewModel.
     */
    override fun initData() {
    }

    /**
     * Replaced by the observer on each successful response. It starts empty, so a build before
     * then returns early.
     */
    var goodsAttrList: List<GoodsAttr> = emptyList()

}
