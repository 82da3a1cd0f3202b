/*
 * Shows a paged two-column grid of rental goods for one category and lets the user narrow it
 * through four filter bars: game category, area and server, sort order and a side panel of
 * attribute labels. Each filter popup is built on first tap and cached in a PopupWindow field, and
 * setting that field back to null makes the next tap rebuild it from current data. The chosen
 * filters live in fields, and each selection passes them to getListData, which cancels the
 * previous collection and feeds a new paging flow into the RentListAdapter. LiveData from
 * RentSearchViewModel supplies categories, areas, servers and attributes, and onNewIntent resets
 * every filter for a new category.
 */
package com.nn.nnstore.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.nn.common.base.BaseActivity
import com.nn.common.bean.Category
import com.nn.common.bean.RentAttrsItem
import com.nn.common.db.paging.GoodPagingSource
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.itemdecoration.DividerVerticalItemDecoration
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.setVisible
import com.nn.nnstore.R
import com.nn.nnstore.adapter.PopupFilterDistrictCategoryAdapter
import com.nn.nnstore.adapter.PopupFilterDistrictListAdapter1
import com.nn.nnstore.adapter.PopupFilterDistrictListAdapter2
import com.nn.nnstore.adapter.PopupFilterGameCategoryAdapter
import com.nn.nnstore.adapter.PopupFilterGameListAdapter
import com.nn.nnstore.adapter.PopupFilterSortAdapter
import com.nn.nnstore.adapter.RentLabelAdapter
import com.nn.nnstore.adapter.RentLineTextAdapter
import com.nn.nnstore.adapter.RentListAdapter
import com.nn.nnstore.databinding.ActivityRentListBinding
import com.nn.nnstore.databinding.PopupFilterGameBinding
import com.nn.nnstore.databinding.PopupFilterMoreBinding
import com.nn.nnstore.databinding.PopupFilterSortBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class RentListActivity : BaseActivity<ActivityRentListBinding>() {

    private val rentViewModel by viewModels<RentSearchViewModel> { InjectorUtils.provideRentSearchViewModelFactory(this) }

    /**
     * Up and down arrows are swapped on the filter bars to show whether a popup is open or a value
     * is chosen; they are loaded with bounds in initData.
     */
    private var arrowUpDrawable: Drawable? = null
    private var arrowDownDrawable: Drawable? = null
    /**
     * Text colour of a filter bar that holds a chosen value; unselected bars are set back to
     * white.
     */
    private var selectedColor = 0

    override fun dataBinding(): ActivityRentListBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_rent_list)
    }

    override fun initViewModel() {

        // Stores the categories, looks up classId in them again, which may also set gameId and
        // request its areas, and drops the cached game popup so the next tap builds it from the
        // new list.
        rentViewModel.liveDataCategory.observe(this) {

            if (it != null) {
                gameFilterCategory = it.categoryList
                findCategoryIndex()
                gamePw = null
            }
        }

        // listAdapter1 is a field shared with the district popup, so a popup that is already built
        // shows the new areas without being rebuilt.
        rentViewModel.liveDataArea.observe(this) {
            if (it == null) {
                return@observe
            }
            listAdapter1.submitList(it)
        }

        rentViewModel.liveDataServer.observe(this) {
            if (it == null) {
                return@observe
            }
            listAdapter2.submitList(it)
        }

        // resetMore clears the chosen attribute values and drops the cached more popup, because
        // that panel is built from gameAttr and must be rebuilt for the new attributes.
        rentViewModel.liveDataAttrs.observe(this) {
            if (it == null) {
                return@observe
            }
            gameAttr = it
            resetMore()
        }

    }

    override fun initListener() {

        binding.filterGame.setOnClickListener {
            binding.filterGame.setCompoundDrawables(null, null, arrowUpDrawable, null)
            showFilterGame()
        }

        binding.filterDistrict.setOnClickListener {

            // gameId stays 0 until findCategoryIndex matches classId or a game is picked in the
            // game popup, and areas are only requested for a known game, so the district popup is
            // refused until then.
            if (gameId == 0) {
                ToastUtil.show("请先选择游戏")
                return@setOnClickListener
            }

            binding.filterDistrict.setCompoundDrawables(null, null, arrowUpDrawable, null)
            showFilterDistrict()
        }

        binding.filterSort.setOnClickListener {
            binding.filterSort.setCompoundDrawables(null, null, arrowUpDrawable, null)
            showFilterSort()
        }

        binding.filterMore.setOnClickListener {
            showFilterMore()
        }

        // Opens the search screen with the current class name and id; the listener returns false
        // for every item.
        binding.toolBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.search) {
                val intent = Intent(this, RentSearchActivity3::class.java)
                intent.putExtra("class_name", className)
                intent.putExtra("class_id", classId)
                startActivity(intent)
            }
            false
        }

        adapter.addLoadStateListener {

            // Once a refresh finishes, the empty view follows GoodPagingSource.isEmpty, not the
            // adapter's item count.
            if (it.source.refresh is LoadState.NotLoading) {
                binding.empty.setVisible(GoodPagingSource.isEmpty)
            }
        }

        // distinctUntilChangedBy passes a state only when the refresh state changes, and filter
        // keeps only NotLoading, so the grid jumps to the top once after each finished refresh,
        // such as after a new filter, but not after appended pages.
        lifecycleScope.launch {
            adapter.loadStateFlow
                .distinctUntilChangedBy {
                    it.refresh
                }
                .filter {
                    it.refresh is LoadState.NotLoading
                }
                .collect {
                    binding.recyclerView.scrollToPosition(0)
                }
        }

        // 下单成功后按当前筛选条件刷新列表
        FunctionManager.getInstance().addFunction(object :
            FunctionNoParamNoResult("order_success") {
            override fun function() {
                // The same attribute string as the confirm button in the more popup, so the list
                // refreshed after an order keeps the current more-filter choices.
                getListData(classId, 0, gameId, areaId, serverId, attrString(), sortby, "", "")
            }
        })
    }

    override fun initData() {
        val context = this

        // setCompoundDrawables draws nothing for a drawable without bounds, so both arrows get
        // their intrinsic size here.
        arrowUpDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_arrow_up)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        arrowDownDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_arrow_down)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        selectedColor = ContextCompat.getColor(context, R.color.red3)

        resources.getDimensionPixelOffset(R.dimen.dp_14).let {

        }

        // Two columns of goods; the paging adapter is attached before any data is requested.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        binding.recyclerView.setItemViewCacheSize(30)
        binding.recyclerView.adapter = adapter

        className = intent.getStringExtra("class_name") ?: ""
        classId = intent.getIntExtra("class_id", 0)

        Log.i("zero", "classId=" + classId)

        // Starts with the category tree, the attributes of classId and an unfiltered list for
        // classId; gameId is still 0 here and is filled in once a category lookup matches.
        rentViewModel.getMobileCategory()
        rentViewModel.getMobileAttrs(classId)
        getListData(classId, 0, 0, 0, 0, "", "", "", "")

        binding.tvTitle.text = className
        binding.filterGame.setCompoundDrawables(null, null, arrowUpDrawable, null)
        binding.filterGame.setTextColor(selectedColor)
        binding.filterGame.text = className

        // Matches only if gameFilterCategory is already filled; otherwise the category observer
        // repeats the lookup when the list arrives.
        findCategoryIndex()

    }

    /**
     * Reuses this screen for a new category: stores the new intent, reloads attributes and goods
     * for the new classId and returns every filter bar to its unselected state. The category tree
     * is not fetched again; the one already held is searched for the new classId.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) {
            return
        }
        setIntent(intent)

        className = intent.getStringExtra("class_name") ?: ""
        classId = intent.getIntExtra("class_id", 0)

        rentViewModel.getMobileAttrs(classId)
        getListData(classId, 0, 0, 0, 0, "", "", "", "")

        binding.tvTitle.text = className
        binding.filterGame.setCompoundDrawables(null, null, arrowUpDrawable, null)
        binding.filterGame.setTextColor(selectedColor)
        binding.filterGame.text = className

        // Cleared before the lookup so that, if the new classId is not in the category tree, the
        // district filter stays blocked instead of using the previous game.
        gameId = 0
        gamePw = null
        findCategoryIndex()

        resetDistrict()
        binding.filterSort.setCompoundDrawables(null, null, arrowDownDrawable, null)
        binding.filterSort.setTextColor(Color.WHITE)
        binding.filterSort.text = "排序"
        sortby = ""
        sortPw = null
        // With the flag false and the popup dropped, closing the rebuilt sort popup without a
        // choice restores the down arrow again.
        sortFilterClick = false

        resetMore()
    }

    // region 大区 服务器
    private fun resetDistrict() {

        // Returns the district bar to its unselected state and clears area and server; dropping
        // districtPw makes the next tap rebuild the popup, while listAdapter1 and listAdapter2
        // keep their lists because they are fields.
        binding.filterDistrict.setCompoundDrawables(null, null, arrowDownDrawable, null)
        binding.filterDistrict.setTextColor(Color.WHITE)
        binding.filterDistrict.text = "区/服"

        areaId = 0
        serverId = 0
        districtPw = null
        districtFilterClick = false
    }
    // endregion

    // region 筛选
    private fun resetMore() {
        // Clears every chosen attribute value; with morePw null the panel is rebuilt from gameAttr
        // on the next tap with fresh label adapters and nothing selected.
        singleAttrMap.clear()
        multipleAttrMap.clear()

        morePw = null
    }

    // endregion

    // region 游戏筛选栏
    private var categoryOneIndex = 0
    /**
     * Together with categoryOneIndex, the group position and the class position inside that group
     * of the current classId, set by findCategoryIndex and used to preselect entries in the game
     * popup.
     */
    private var categoryTwoIndex = 0
    private var gamePw: PopupWindow? = null

    /**
     * 0 means no game is known yet; the district filter and the area request depend on a non-zero
     * value.
     */
    private var gameId = 0
    private var classId = 0
    /**
     * Set on the first pick and never cleared, so from then on closing the game popup keeps the up
     * arrow.
     */
    private var gameFilterClick = false

    private var gameFilterCategory: List<Category> = emptyList() // 筛选分类

    private fun findCategoryIndex() {
        // Scans every group and its classes for the first class whose id equals classId, records
        // both positions, takes its game_id and requests that game's areas, then returns so later
        // matches are ignored. For example, classId 12 as the second class of the third group
        // gives indices 2 and 1. Without a match nothing changes, gameId included.
        gameFilterCategory.forEachIndexed { index, data ->
            data.classes.forEachIndexed { index2, one ->
                if (one.id.toInt() == classId) {
                    categoryOneIndex = index
                    categoryTwoIndex = index2

                    gameId = one.game_id.toInt()
                    rentViewModel.gameAreaList(gameId)

                    return
                }
            }
        }
    }

    private fun showFilterGame() {

        // The popup is built once and reused until a reset sets gamePw back to null.
        if (gamePw == null) {
            val context = this
            val popupBinding = PopupFilterGameBinding.inflate(LayoutInflater.from(context), null,
                false).apply {

                // 二级分类列表
                val categoryTwoAdapter = PopupFilterGameListAdapter().apply {

                    // Picking a class switches classId and gameId, clears the district and
                    // attribute filters chosen for the old game, requests the new areas and
                    // attributes, and reloads goods keeping only the sort order; the attribute
                    // string is empty because the maps were just cleared.
                    setItemListener { item, position ->
                        gameFilterClick = true
                        binding.filterGame.setTextColor(selectedColor)
                        binding.filterGame.text = item.title
                        binding.tvTitle.text = item.title
                        classId = item.id.toInt()
                        gameId = item.game_id.toInt()
                        resetDistrict()
                        resetMore()
                        rentViewModel.gameAreaList(gameId)
                        rentViewModel.getMobileAttrs(classId)
                        getListData(classId, 0, gameId, areaId, serverId, "", sortby, "", "")

                        gamePw?.dismiss()
                    }
                }
                gameList.addItemDecoration(DividerVerticalItemDecoration(context))

                // Preselects the current class in the popup using the indices found by
                // findCategoryIndex.
                categoryTwoAdapter.setParentIndex(categoryOneIndex)
                categoryTwoAdapter.setSelectIndex(categoryTwoIndex)

                gameList.adapter = categoryTwoAdapter

                // Guards the index access; with no categories the second-level list starts empty.
                if (gameFilterCategory.isNotEmpty()) {
                    categoryTwoAdapter.submitList(gameFilterCategory[0].classes)
                }

                // 一级分类列表classes
                val categoryOneAdapter = PopupFilterGameCategoryAdapter(categoryTwoAdapter)
                categoryOneAdapter.setSelectIndex(categoryOneIndex)
                this.gameCategory.adapter = categoryOneAdapter
                categoryOneAdapter.submitList(gameFilterCategory)

            }

            gamePw = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                isFocusable = true
                isOutsideTouchable = false
                animationStyle = R.style.top_bottom_pop_animation
                // Two thirds of the screen height, for example 2400 px gives 1600 px.
                height = resources.displayMetrics.heightPixels * 2 / 3
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setOnDismissListener { // 如果没有选择筛选内容，恢复图标

                    if (!gameFilterClick) {
                        binding.filterGame.setCompoundDrawables(null, null, arrowDownDrawable, null)
                    }
                }
            }
        }

        gamePw?.showAsDropDown(binding.filterGame)
    }

    //endregion

    // region 排序筛选栏
    private var sortPw: PopupWindow? = null
    private var sortFilterClick = false
    /**
     * Empty means no sort value is sent; it is set only by a pick in the sort popup.
     */
    private var sortby = ""

    private fun showFilterSort() {
        if (sortPw == null) {

            val context = this
            val popupBinding = PopupFilterSortBinding.inflate(LayoutInflater.from(context), null, false).apply {

                val adapter = PopupFilterSortAdapter().apply {
                    setItemListener { item, position ->
                        sortFilterClick = true
                        binding.filterSort.setTextColor(selectedColor)
                        binding.filterSort.text = item

                        // sortFilterClick is already true at this point, so the dismiss listener
                        // leaves the arrow as it is.
                        sortPw?.dismiss()

                        // The sort value is chosen by list position, so the order of the labels
                        // submitted below must match these cases; positions 0 and 1 both give
                        // hot_num, and position 2, the third label, gives low_price.
                        when (position) {
                            0, 1 -> {
                                sortby = "hot_num"
                            }
                            2 -> {
                                sortby = "low_price"
                            }
                            3 -> {
                                sortby = "high_price"
                            }
                        }

                        getListData(classId, 0, gameId, areaId, serverId, attrString(), sortby, "", "")
                    }
                }

                list.addItemDecoration(DividerVerticalItemDecoration(context))
                list.adapter = adapter
                adapter.submitList(listOf("综合", "热度值", "价格从低到高", "价格从高到低"))
            }

            sortPw = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                isFocusable = true
                isOutsideTouchable = false

                animationStyle = R.style.top_bottom_pop_animation

                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // 没有选择排序时恢复箭头
                setOnDismissListener {

                    if (!sortFilterClick) {
                        binding.filterSort.setCompoundDrawables(null, null, arrowDownDrawable, null)
                    }
                }
            }
        }
        sortPw?.showAsDropDown(binding.filterSort)
    }
    // endregion

    // region 大区服务器筛选栏
    /**
     * 区服
     */
    private var areaId = 0 // 大区id
    private var serverId = 0 // 服务器id

    private var districtPw: PopupWindow? = null
    private var districtFilterClick = false

    /**
     * Created once with the screen rather than with the popup, so the area and server observers
     * can submit lists at any time.
     */
    private val listAdapter1 = PopupFilterDistrictListAdapter1()
    private val listAdapter2 = PopupFilterDistrictListAdapter2()

    private fun showFilterDistrict() {

        if (districtPw == null) {

            val context = this
            // Reuses the game popup layout: the left column gameCategory holds the two tabs and
            // the right list gameList is switched between the area and server adapters.
            val popupBinding = PopupFilterGameBinding.inflate(LayoutInflater.from(context), null, false).apply {

                // 一级分类列表
                val categoryOneAdapter = PopupFilterDistrictCategoryAdapter()

                listAdapter1.setSelectedIndex(0)
                // Picking an area stores its id, requests its servers, marks tab 1 and shows the
                // server list; serverId and the goods list stay unchanged until a server is
                // picked.
                listAdapter1.setItemListener { item, position ->
                    areaId = item.id
                    rentViewModel.gameServer(areaId)
                    categoryOneAdapter.setSelectedIndex(1)
                    categoryOneAdapter.notifyDataSetChanged()
                    gameList.adapter = listAdapter2
                }

                listAdapter2.setSelectedIndex(0)
                // Picking a server completes the choice and reloads goods with area, server,
                // current attributes and sort order.
                listAdapter2.setItemListener { item, position ->
                    districtFilterClick = true

                    binding.filterDistrict.setTextColor(selectedColor)
                    binding.filterDistrict.text = item.game_server
                    serverId = item.id

                    getListData(classId, 0, gameId, areaId, serverId, attrString(), sortby, "", "")

                    districtPw?.dismiss()
                }

                gameList.addItemDecoration(DividerVerticalItemDecoration(context))
                gameList.adapter = listAdapter1

                // Returns false when the server tab is tapped before any area is chosen, and true
                // for every other tap.
                categoryOneAdapter.setItemListener { position ->

                    when (position) {
                        0 -> {
                            gameList.adapter = listAdapter1
                        }
                        1 -> {
                            if (areaId == 0) {
                                ToastUtil.show("请先选择大区")
                                return@setItemListener false
                            }
                            gameList.adapter = listAdapter2
                        }
                    }
                    true
                }
                gameCategory.adapter = categoryOneAdapter

                categoryOneAdapter.submitList(listOf("大区", "服务器"))
            }

            districtPw = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                isFocusable = true
                isOutsideTouchable = false

                animationStyle = R.style.top_bottom_pop_animation
                // Two thirds of the screen height, the same as the game popup.
                height = resources.displayMetrics.heightPixels * 2 / 3

                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // 没有筛选选项，恢复图标
                setOnDismissListener {

                    if (!districtFilterClick) {
                        binding.filterDistrict.setCompoundDrawables(null, null, arrowDownDrawable, null)
                    }
                }
            }

        }
        districtPw?.showAsDropDown(binding.filterDistrict)
    }
    // endregion

    // region 更多筛选

    private var singleAttrMap = hashMapOf<String, String>() //类型2,4筛选条件的attrId和数值id

    /**
     * singleAttrMap holds at most one value per attribute id; multipleAttrMap holds one value per
     * selected option, keyed by a number derived from attribute index and option position.
     */
    private var multipleAttrMap = hashMapOf<Int, String>() //其余类型的筛选条件

    private var gameAttr: List<RentAttrsItem> = emptyList() // 更多
    private var morePw: PopupWindow? = null

    private var adapter = RentListAdapter()

    private fun showFilterMore() {

        if (morePw == null) {
            val context = this
            val popupBinding = PopupFilterMoreBinding.inflate(LayoutInflater.from(context), null, false).apply {
                val adapters = ArrayList<DelegateAdapter.Adapter<*>>()

                // 第一层布局管理器VirtualLayoutManager
                val virtualLayoutManager = VirtualLayoutManager(context)
                // 第二层代理适配器DelegateAdapter
                val delegateAdapter = DelegateAdapter(virtualLayoutManager)
                recyclerView.layoutManager = virtualLayoutManager
                recyclerView.adapter = delegateAdapter

                // Each attribute adds two delegate adapters in order, a title row and a
                // three-column grid of its options.
                gameAttr.forEachIndexed { index, data ->
                    // 标签
                    val layoutHelper1 = SingleLayoutHelper().apply {
                        marginLeft = resources.getDimensionPixelOffset(R.dimen.dp_17)
                        marginTop = resources.getDimensionPixelOffset(R.dimen.dp_16)
                    }
                    val adapter1 = RentLineTextAdapter(layoutHelper1, data.title)
                    adapters.add(adapter1)

                    // 筛选条件
                    val layoutHelper2 = GridLayoutHelper(3).apply {
                        setAutoExpand(false)
                        hGap = resources.getDimensionPixelOffset(R.dimen.dp_9)
                        vGap = resources.getDimensionPixelOffset(R.dimen.dp_9)
                        marginLeft = resources.getDimensionPixelOffset(R.dimen.dp_17)
                        marginTop = resources.getDimensionPixelOffset(R.dimen.dp_12)
                        marginRight = resources.getDimensionPixelOffset(R.dimen.dp_17)

                        // Only the last grid gets a bottom margin, so the list ends with space
                        // below its final row.
                        if (index == gameAttr.size - 1) {
                            marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_12)
                        }
                    }

                    val adapter2 = RentLabelAdapter(layoutHelper2).apply {
                        submitList(data.searchItemList)

                        // A tap with isSelected true removes the option's value and any other tap
                        // stores it; the returned constant tells the label adapter whether this
                        // attribute is single or multiple choice.
                        setItemListener { isSelected, position ->
                            val item = getItem(position)

                            // Value sent to the server as attribute id and option id, for example
                            // attribute 5 and option 31 give "5-31".
                            val value = "${data.id}-${item.id}"

                            when (data.type) {
                                // Types 2 and 4 keep one value per attribute, so picking another
                                // option of the same attribute replaces the stored one.
                                2, 4 -> {
                                    if (isSelected) {
                                        singleAttrMap.remove(data.id)
                                    } else {
                                        singleAttrMap[data.id] = value
                                    }
                                    RentLabelAdapter.SINGLE_CHOICE
                                }
                                else -> {
                                    // One key per attribute index and option position.
                                    val key = (index + position) * (index + position + 1) / 2 + position
                                    // The key is the Cantor pairing of index and position, so
                                    // different pairs never share a key: index 1 and position 2
                                    // give 3*4/2+2 = 8, while index 2 and position 1 give 3*4/2+1
                                    // = 7.
                                    if (isSelected) {
                                        multipleAttrMap.remove(key)
                                    } else {
                                        multipleAttrMap[key] = value
                                    }
                                    RentLabelAdapter.MULTIPLE_CHOICE
                                }
                            }
                        }
                    }

                    adapters.add(adapter2)
                }

                delegateAdapter.setAdapters(adapters)

                // 重置
                reset.setOnClickListener {

                    // Reset clears both maps and the selection of every label adapter, skipping
                    // title rows by type; the goods list is reloaded only when the confirm button
                    // is pressed.
                    singleAttrMap.clear()
                    multipleAttrMap.clear()
                    adapters.forEach { delegate ->

                        if (delegate is RentLabelAdapter) {
                            delegate.reset()
                        }
                    }
                }

                // 确定
                sure.setOnClickListener {

                    getListData(classId, 0, gameId, areaId, serverId, attrString(), sortby, "", "")

                    morePw?.dismiss()
                }
            }

            // Full height and three quarters of the screen width, for example 1080 px gives 810
            // px; with clipping disabled the panel may extend past the screen edges.
            morePw = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).apply {
                isFocusable = true
                isOutsideTouchable = false
                width = resources.displayMetrics.widthPixels * 3 / 4
                isClippingEnabled = false

                animationStyle = R.style.pop_animation

                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // Opens the attribute panel against the right edge of the root view rather than below a
        // filter bar.
        morePw?.showAtLocation(binding.root, Gravity.RIGHT, 0, 0)
    }

    // endregion

    // region 列表数据
    private var flowJob: Job? = null

    /**
     * Every call in this class passes 0 for business_id and empty keywords and game_ucfirst.
     * Cancelling the previous job first means only the latest filter set keeps feeding the
     * adapter.
     */
    private fun getListData(class_id: Int, business_id: Int, game_id: Int, area_id: Int, server_id: Int, attributes: String, sortby: String, keywords: String,
                            game_ucfirst: String) {

        // 确保只有一个任务在进行
        flowJob?.cancel()

        // 请求添加筛选条件后的商品列表
        flowJob = lifecycleScope.launch {
            // collectLatest drops the work on a previous PagingData as soon as a newer one arrives
            // from the same flow.
            rentViewModel.goods(class_id, business_id, game_id, area_id, server_id, attributes, sortby,
                keywords, game_ucfirst).collectLatest {

                adapter.submitData(it)
            }
        }

    }
    // endregion

    private fun attrString(): String {
        // Joins single-choice values first, then multiple-choice values, with "|", for example
        // "5-31|7-40|7-41"; with both maps empty the result is an empty string. HashMap iteration
        // order is unspecified, so values within each part can come in any order.
        return (singleAttrMap.values + multipleAttrMap.values).joinToString("|")
    }

    /**
     * Set from the intent in initData and onNewIntent; shown as the title and passed on to the
     * search screen.
     */
    private var className = ""
}
