/*
 * Runs a rental-listing search screen: it shows the saved search history until a keyword is
 * searched, then shows paged results in a two-column grid under a bar of four filter popups (game,
 * area/server, sort and more attributes). initData reads the class from the intent and asks
 * rentViewModel for history, categories and attributes, and the LiveData observers fill the fields
 * and adapters that the popups read later. Each filter pick updates shared fields such as classId,
 * gameId, areaId, serverId, sortby and the two attribute maps, then calls getListData. getListData
 * cancels the previous flow job and collects a fresh paging flow into RentListAdapter. Each popup
 * is built once and cached; setting its field to null makes the next open rebuild it from current
 * data.
 */
package com.nn.nnstore.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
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
import com.nn.common.bean.RentHistory
import com.nn.common.db.paging.GoodPagingSource
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.itemdecoration.DividerVerticalItemDecoration
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SoftKeyUtils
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
import com.nn.nnstore.adapter.RentSearchHistoryAdapter
import com.nn.nnstore.databinding.ActivityRentSearch3Binding
import com.nn.nnstore.databinding.PopupFilterGameBinding
import com.nn.nnstore.databinding.PopupFilterMoreBinding
import com.nn.nnstore.databinding.PopupFilterSortBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RentSearchActivity3 : BaseActivity<ActivityRentSearch3Binding>() {

    /**
     * Built through the factory from InjectorUtils; every data request and the history storage in
     * this screen go through this view model.
     */
    val rentViewModel by viewModels<RentSearchViewModel> { InjectorUtils.provideRentSearchViewModelFactory(this) }
    /**
     * Filled from the "class_name" intent extra in initData and shown as the game filter's label.
     */
    private var className = ""
    /**
     * Starts from the "class_id" intent extra and changes when a game is picked; every query
     * passes it, and findCategoryIndex matches it against the category list.
     */
    private var classId = 0
    /**
     * 0 means no area is picked; resetDistrict sets it back to 0, and the server tab refuses to
     * open while it is 0.
     */
    private var areaId = 0
    /**
     * 0 means no server is picked; it is set only by a pick in the server list.
     */
    private var serverId = 0
    /**
     * Derived from the category entry that matches classId; 0 means no game is known, and the
     * district filter will not open in that case.
     */
    private var gameId = 0
    /**
     * Null until the first search; the filter queries pass keyword ?: "" so they keep whatever
     * keyword was searched last.
     */
    private var keyword: String? = null
    //filter control
    private var sortFilterClick = false
    /**
     * Each of these flags is set once an item in its popup is picked. The popup's dismiss listener
     * then leaves the arrow pointing up. Only resetDistrict clears one of them,
     * districtFilterClick.
     */
    private var districtFilterClick = false
    private var gameFilterClick = false

    //各个filter的popuwindow
    private var sortPw: PopupWindow? = null
    /**
     * Cached popups, built on first open. Setting a field to null makes the next click rebuild
     * that popup from current data.
     */
    private var districtPw: PopupWindow? = null
    private var gamePw: PopupWindow? = null
    private var morePw: PopupWindow? = null

    //上下箭头icon
    private var arrowUpDrawable: Drawable? = null
    /**
     * Both arrows get their bounds in initData, because setCompoundDrawables draws a drawable at
     * the bounds already set on it.
     */
    private var arrowDownDrawable: Drawable? = null

    //当前选择的定义颜色
    private var selectedColor = 0

    //recyclerview设置
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
    /**
     * Lazy, and used only for the history view; search() swaps in a GridLayoutManager and
     * defaultSearchUI swaps this one back.
     */
    private val layoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(this) }
    private val delegateAdapter: DelegateAdapter by lazy { DelegateAdapter(layoutManager) }

    //搜索结果适配器
    var adapter = RentListAdapter()

    //当前页面显示的UI
    var currentUI = DEFAULT_UI

    //Flow
    private var flowJob: Job? = null

    //搜索时携带的参数
    private var sortby = ""
    /**
     * Keyed by attribute id, so each single-choice group holds at most one value.
     */
    private var singleAttrMap : HashMap<String, String> = HashMap()
    /**
     * Keyed by an item's position counted across all attribute groups, so several items of one
     * group can be held at once.
     */
    private var multipleAttrMap : HashMap<Int, String> = HashMap()

    //category相关
    private var categoryOneIndex = 0
    /**
     * Positions of the selected category and of the class within it, set by findCategoryIndex and
     * used to preselect rows in the game popup.
     */
    private var categoryTwoIndex = 0
    private var gameFilterCategory: List<Category> = emptyList()

    //more条件相关
    private var gameAttr: List<RentAttrsItem> = emptyList()

    /**
     * Area and server list adapters are kept as fields, so the observers can submit lists before
     * the district popup exists and after it is rebuilt.
     */
    private val listAdapter1 = PopupFilterDistrictListAdapter1()
    private val listAdapter2 = PopupFilterDistrictListAdapter2()

    /**
     * Inflates the layout and sets it as the content view, returning the binding used by the rest
     * of the class.
     */
    override fun dataBinding(): ActivityRentSearch3Binding {
        return DataBindingUtil.setContentView(this, R.layout.activity_rent_search3)
    }

    /**
     * Each observer ignores null values. History rebuilds the default view. Categories replace the
     * list and repeat the classId lookup. Areas and servers go straight to their list adapters.
     * Attributes are only stored and are read when the more popup is next built.
     */
    override fun initViewModel() {
        rentViewModel.liveDataHistory.observe(this, Observer {
            it?.let {
                defaultSearchUI(it)
            }
        })
        rentViewModel.liveDataCategory.observe(this, Observer {
            it?.let {
                gameFilterCategory = it.categoryList
                findCategoryIndex()
                // Dropping the cached game popup makes the next open rebuild it with the new
                // categories and indices.
                gamePw = null
            }
        })
        rentViewModel.liveDataArea.observe(this, Observer {
            it?.let {
                listAdapter1.submitList(it)
            }
        })
        rentViewModel.liveDataServer.observe(this, Observer {
            it?.let {
                listAdapter2.submitList(it)
            }
        })
        rentViewModel.liveDataAttrs.observe(this, Observer {
            it?.let {
                gameAttr = it
            }
        })
    }

    override fun initListener() {
        // Only the IME search action is consumed. Blank text still consumes the action but starts
        // no search.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.etSearch.text.toString()
                if(!TextUtils.isEmpty("$keyword")) {
                    SoftKeyUtils.hideSoftKeyboard(this@RentSearchActivity3)
                    search("$keyword")
                }
                true
            } else {
                false
            }
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // When history is already showing, clearing the box does nothing. Otherwise the history
        // reload brings the history view back through the history observer, and the filter bar is
        // hidden.
        binding.etSearch.setOnClearListener {
            if(currentUI == DEFAULT_UI) {
                return@setOnClearListener
            }
            rentViewModel.getGoodsHistory()
            binding.filter.visibility = View.GONE
        }
        // When the refresh load is not loading, the spinner is hidden and the empty view follows
        // GoodPagingSource.isEmpty. That covers both a finished load and an idle state.
        adapter.addLoadStateListener { loadType ->
            if (loadType.source.refresh is LoadState.NotLoading) {
                binding.pbWaiting.visibility = View.GONE
                binding.empty.setVisible(GoodPagingSource.isEmpty)
            }
        }
        // Each filter button turns its arrow up before opening. The popup's dismiss listener turns
        // it back down only if nothing was picked.
        binding.filterGame.setOnClickListener{
            binding.filterGame.setCompoundDrawables(null, null, arrowUpDrawable, null)
            showFilterGame()
        }
        binding.filterDistrict.setOnClickListener{
            // gameId stays 0 until findCategoryIndex or a game pick sets it, and area lists depend
            // on it, so the district popup is blocked with a toast.
            if(gameId == 0) {
                ToastUtil.show("请先选择游戏")
                return@setOnClickListener
            }
            binding.filterDistrict.setCompoundDrawables(null, null, arrowUpDrawable, null)
            showFilterDistrict()
        }
        binding.filterSort.setOnClickListener{
            binding.filterSort.setCompoundDrawables(null, null, arrowUpDrawable, null)
            showFilterSort()
        }
        binding.filterMore.setOnClickListener{
            showFilterMore()
        }
    }

    /**
     * Order matters here. The arrows need bounds before any setCompoundDrawables call, and classId
     * must be read from the intent before it is used for the attribute request and the category
     * lookup.
     */
    override fun initData() {
        arrowUpDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_arrow_up)
        arrowUpDrawable?.setBounds(0, 0, arrowUpDrawable!!.intrinsicWidth, arrowUpDrawable!!.intrinsicHeight)
        arrowDownDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_arrow_down)
        arrowDownDrawable?.setBounds(0, 0, arrowDownDrawable!!.intrinsicWidth, arrowDownDrawable!!.intrinsicHeight)
        // Highlight colour applied to the text of any filter that has a selection.
        selectedColor = ContextCompat.getColor(this, R.color.red3)
        rentViewModel.getGoodsHistory()
        className = intent.getStringExtra("class_name") ?: ""
        classId = intent.getIntExtra("class_id", 0)
        rentViewModel.getMobileCategory()
        rentViewModel.getMobileAttrs(classId)
        binding.filterGame.setCompoundDrawables(null, null, arrowUpDrawable, null)
        binding.filterGame.setTextColor(selectedColor)
        binding.filterGame.setText(className)
        // With the category list still empty this lookup finds nothing; the category observer runs
        // it again once the list arrives.
        findCategoryIndex()
    }

    /**
     * Restores the history layout: the virtual layout manager and delegate adapter come back, the
     * empty view and spinner are hidden and currentUI is set to DEFAULT_UI. An empty history list
     * leaves the delegate adapter with no sections.
     */
    private fun defaultSearchUI(data: List<RentHistory>) {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = delegateAdapter
        binding.empty.setVisible(false)
        binding.pbWaiting.visibility = View.GONE
        currentUI = DEFAULT_UI
        val padding = resources.getDimensionPixelOffset(R.dimen.dp_14)

        // Cleared on every call, so repeated history updates replace the section instead of
        // stacking new ones.
        adapters.clear()

        if (data.isNotEmpty()) {
            val history = SingleLayoutHelper().apply {
                setMarginTop(resources.getDimensionPixelOffset(R.dimen.dp_10))
                setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_15))
                setPaddingLeft(padding)
                setPaddingRight(padding)
            }
            val adapter = RentSearchHistoryAdapter(history)
            adapter.setDeleteListener {
                clickDeleteHistory()
            }
            // Tapping a history entry puts it in the search box with the cursor at the end, then
            // searches it like a typed keyword.
            adapter.setClickListener {
                binding.etSearch.setText(it)
                binding.etSearch.setSelection(it.length)
                search(it)
            }
            adapter.submitList(data)
            adapters.add(adapter)
        }
        delegateAdapter.setAdapters(adapters)
    }

    /**
     * Switches the list to a two-column grid bound to RentListAdapter, shows the spinner and
     * stores the keyword in history before querying.
     */
    private fun search(keyword: String) {
        binding.filter.visibility = View.VISIBLE
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.setItemViewCacheSize(30)
        binding.recyclerView.adapter = adapter
        binding.pbWaiting.visibility = View.VISIBLE
        rentViewModel.addGoodsHistory(keyword)
        this.keyword = keyword
        // A keyword search passes only classId and the keyword. Filter changes later query with the
        // same keyword.
        getListData(classId,0,0,0,0,"","",keyword,"")
    }

    /**
     * Joins single-choice values first, then multiple-choice ones, each group in HashMap iteration
     * order. For example, single {"3":"3-7"} and multiple {0:"5-12"} give "3-7|5-12". Empty maps
     * give "".
     */
    private fun attrString(): String {
        return (singleAttrMap.values + multipleAttrMap.values).joinToString("|")
    }

    /**
     * Every call in this class passes business_id 0 and game_ucfirst "". Cancelling the old job
     * stops a slower earlier query from feeding pages into the adapter after a newer one has
     * started.
     */
    private fun getListData(class_id: Int, business_id: Int, game_id: Int, area_id: Int, server_id: Int, attributes: String, sortby: String, keywords: String, game_ucfirst: String) {
        flowJob?.cancel()
        flowJob = lifecycleScope.launch {
            rentViewModel.goods(class_id, business_id, game_id, area_id, server_id, attributes, sortby, keywords, game_ucfirst)
                    .collectLatest {
                        // currentUI becomes SEARCH_RESULT_UI only when the first paging data is
                        // emitted, not when the query starts.
                        currentUI = SEARCH_RESULT_UI
                        adapter.submitData(it)
                    }
        }
    }

    /**
     * Asks for confirmation first. The callback removes the history and then requests it again, so
     * the history observer rebuilds the default view from the new list.
     */
    private fun clickDeleteHistory() {
        DialogUtil.showDoubleButtonDialog(
                this,
                R.string.del_all_history,
                R.string.cancel,
                R.string.common_delete,
                true
        ) {
            lifecycleScope.launch {
                rentViewModel.removeGoodsHistory()
                rentViewModel.getGoodsHistory()
            }
        }
    }

    //reset
    private fun resetDistrict(){
        binding.filterDistrict.setCompoundDrawables(null, null, arrowDownDrawable, null)
        binding.filterDistrict.setTextColor(Color.WHITE)
        binding.filterDistrict.setText("区/服")
        areaId = 0
        serverId = 0
        districtPw = null
        districtFilterClick = false
    }

    /**
     * Clears every attribute pick and drops the more popup, so the next open builds it from the
     * new game's attributes.
     */
    private fun resetMore() {
        singleAttrMap.clear()
        multipleAttrMap.clear()
        morePw = null
    }

    //Popuwindow
    private fun findCategoryIndex(){
        for (one in 0 until gameFilterCategory.size) {
            gameFilterCategory[one].classes.forEachIndexed { index, classe ->
                if (classe.id.toInt() == classId) {
                    categoryOneIndex = one
                    categoryTwoIndex = index
                    gameId = classe.game_id.toInt()
                    rentViewModel.gameAreaList(gameId)
                    return
                }
            }
        }
    }

    /**
     * Builds the game popup once, with categories on one side and their classes on the other.
     */
    private fun showFilterGame(){
        if(gamePw == null) {
            val gameFilterBinding = PopupFilterGameBinding.inflate(
                    LayoutInflater.from(this), null, false)
            val gameAdapter = PopupFilterGameListAdapter()
            // A pick updates classId and gameId and resets the district and more filters, which
            // depend on the game. It then requests the new game's areas and attributes, queries
            // and closes the popup.
            gameAdapter.setItemListener { data, position ->
                gameFilterClick = true
                binding.filterGame.setTextColor(selectedColor)
                binding.filterGame.setText(data.title)
                classId = data.id.toInt()
                gameId = data.game_id.toInt()
                resetDistrict()
                resetMore()
                rentViewModel.gameAreaList(gameId)
                rentViewModel.getMobileAttrs(classId)
                // A game pick queries with no area, server or attributes, and keeps the current
                // keyword and sort.
                getListData(classId,0,gameId,areaId,serverId,"",sortby,keyword ?: "","")
                gamePw?.dismiss()
            }
            gameFilterBinding.gameList.addItemDecoration(DividerVerticalItemDecoration(this))
            gameAdapter.setParentIndex(categoryOneIndex)
            gameAdapter.setSelectIndex(categoryTwoIndex)
            gameFilterBinding.gameList.adapter  = gameAdapter
            if (gameFilterCategory.isNotEmpty()) {
                // The class list is first filled from category 0, whatever categoryOneIndex is.
                gameAdapter.submitList(gameFilterCategory[0].classes)
            }

            // The category adapter is given the game list adapter, so a category tap can change
            // which classes the list shows.
            val categoryAdapter = PopupFilterGameCategoryAdapter(gameAdapter)
            categoryAdapter.setSelectIndex(categoryOneIndex)
            gameFilterBinding.gameCategory.adapter = categoryAdapter
            categoryAdapter.submitList(gameFilterCategory)
            gamePw = PopupWindow(gameFilterBinding.root, RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT, true)
            gamePw?.run {
                isFocusable = true
                isOutsideTouchable = false
                animationStyle = R.style.top_bottom_pop_animation
                // Two thirds of the screen height, e.g. 1920 px gives 1280 px.
                height = resources.displayMetrics.heightPixels * 2 / 3
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setOnDismissListener {
                    if (!gameFilterClick){
                        binding.filterGame.setCompoundDrawables(null, null, arrowDownDrawable, null)
                    }
                }
                showAsDropDown(binding.filterGame)
            }
        } else {
            // A cached popup reopens with the adapters and selection it already had.
            gamePw?.showAsDropDown(binding.filterGame)
        }
    }

    /**
     * The district popup reuses the game popup layout with two tabs, area (index 0) and server
     * (index 1), and swaps the list's adapter between the area and server adapters.
     */
    private fun showFilterDistrict() {
        if(districtPw == null) {
            val districtFilterBinding = PopupFilterGameBinding.inflate(
                    LayoutInflater.from(this), null, false)
            val categoryAdapter = PopupFilterDistrictCategoryAdapter()
            listAdapter1.setSelectedIndex(0)
            // Picking an area stores its id, requests its servers, marks the server tab and moves
            // the list to the server adapter.
            listAdapter1.setItemListener { data, position ->
                areaId = data.id
                rentViewModel.gameServer(areaId)
                categoryAdapter.setSelectedIndex(1)
                categoryAdapter.notifyDataSetChanged()
                districtFilterBinding.gameList.adapter = listAdapter2
            }
            listAdapter2.setSelectedIndex(0)
            // Picking a server completes the area/server filter, so the query runs with the
            // current attributes, sort and keyword.
            listAdapter2.setItemListener { data, position ->
                districtFilterClick = true
                binding.filterDistrict.setTextColor(selectedColor)
                binding.filterDistrict.setText(data.game_server)
                serverId = data.id
                getListData(classId,0,gameId,areaId,serverId,attrString(),sortby,keyword ?: "","")
                districtPw?.dismiss()
            }
            districtFilterBinding.gameList.addItemDecoration(DividerVerticalItemDecoration(this))
            districtFilterBinding.gameList.adapter = listAdapter1
            // Returning false refuses the tab change; the server tab is refused while no area is
            // picked.
            categoryAdapter.setItemListener {
                if (it == 0) {
                    districtFilterBinding.gameList.adapter = listAdapter1
                } else if (it == 1) {
                    if (areaId == 0) {
                        ToastUtil.show("请先选择大区")
                        return@setItemListener false
                    }
                    districtFilterBinding.gameList.adapter = listAdapter2
                }
                true
            }
            districtFilterBinding.gameCategory.adapter = categoryAdapter
            categoryAdapter.submitList(listOf("大区", "服务器"))

            districtPw = PopupWindow(districtFilterBinding.root, RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT, true)
            districtPw?.run {
                isFocusable = true
                isOutsideTouchable = false
                animationStyle = R.style.top_bottom_pop_animation
                height = resources.displayMetrics.heightPixels * 2 / 3
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setOnDismissListener {
                    if (!districtFilterClick){
                        binding.filterDistrict.setCompoundDrawables(null, null, arrowDownDrawable, null)
                    }
                }
                showAsDropDown(binding.filterDistrict)
            }
        } else {
            districtPw?.showAsDropDown(binding.filterDistrict)
        }
    }

    /**
     * Both "综合" and "热度值" (positions 0 and 1) map to "hot_num"; position 2 maps to "low_price" and
     * 3 to "high_price". An item outside 0–3 keeps the previous sortby.
     */
    private fun showFilterSort() {
        if(sortPw == null) {
            val sortFilterBinding = PopupFilterSortBinding.inflate(
                    LayoutInflater.from(this), null, false)
            val sortAdapter = PopupFilterSortAdapter()
            sortAdapter.setItemListener { data, position ->
                sortFilterClick = true
                binding.filterSort.setTextColor(selectedColor)
                binding.filterSort.text = data
                sortPw?.dismiss()
                when (position) {
                    0,1 -> {
                        sortby = "hot_num"
                    }
                    2 -> {
                        sortby = "low_price"
                    }
                    3 -> {
                        sortby = "high_price"
                    }
                }
                getListData(classId,0,gameId,areaId,serverId,attrString(),sortby,keyword ?: "","")
            }
            sortFilterBinding.list.addItemDecoration(DividerVerticalItemDecoration(this))
            sortFilterBinding.list.adapter = sortAdapter
            sortAdapter.submitList(
                    listOf("综合", "热度值", "价格从低到高", "价格从高到低")
            )

            // No height is set here, so the sort popup stays wrap-content, unlike the game and
            // district popups.
            sortPw = PopupWindow(sortFilterBinding.root, RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT, true)
            sortPw?.run {
                isFocusable = true
                isOutsideTouchable = false
                animationStyle = R.style.top_bottom_pop_animation
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setOnDismissListener {
                    if (!sortFilterClick){
                        binding.filterSort.setCompoundDrawables(null, null, arrowDownDrawable, null)
                    }
                }
                showAsDropDown(binding.filterSort)
            }
        } else {
            sortPw?.showAsDropDown(binding.filterSort)
        }
    }

    /**
     * Builds one title plus one three-column label grid for each attribute in gameAttr. Only the
     * last grid gets a bottom margin. Picks only change the two maps; nothing is queried until
     * "sure" is tapped.
     */
    private fun showFilterMore() {
        if (morePw == null) {
            val moreFilterBinding = PopupFilterMoreBinding.inflate(LayoutInflater.from(this), null, false)
            val moreAdapters: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
            val lm = VirtualLayoutManager(this)
            val moreDelegateAdapter = DelegateAdapter(lm)
            moreFilterBinding.recyclerView.layoutManager = lm
            moreFilterBinding.recyclerView.adapter = moreDelegateAdapter
            for (i in 0 until gameAttr.size) {
                val attr = gameAttr[i]
                val titleHelper = SingleLayoutHelper()
                titleHelper.marginLeft = resources.getDimensionPixelOffset(R.dimen.dp_17)
                titleHelper.marginTop = resources.getDimensionPixelOffset(R.dimen.dp_16)

                val titleAdapter = RentLineTextAdapter(titleHelper, attr.title)
                moreAdapters.add(titleAdapter)

                val gridHelper = GridLayoutHelper(3).apply {
                    setAutoExpand(false)
                    hGap = resources.getDimensionPixelOffset(R.dimen.dp_9)
                    vGap = resources.getDimensionPixelOffset(R.dimen.dp_9)
                    marginLeft = resources.getDimensionPixelOffset(R.dimen.dp_17)
                    marginTop = resources.getDimensionPixelOffset(R.dimen.dp_12)
                    setMarginRight(resources.getDimensionPixelOffset(R.dimen.dp_17))
                    if (i == gameAttr.size - 1) {
                        marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_12)
                    }
                }
                val labelAdapter = RentLabelAdapter(gridHelper)
                labelAdapter.submitList(attr.searchItemList)
                // Count of items in all earlier groups, fixed when the popup is built. For
                // example, with earlier groups of 4 and 3 items, position 1 in the third group
                // gives key 8. A null item list counts as 0.
                val keyOffset = gameAttr.take(i).sumOf { it.searchItemList.orEmpty().size }
                // types 2 and 4 are single-choice groups (SINGLE_CHOICE), the rest multiple-choice (MULTIPLE_CHOICE)
                labelAdapter.setItemListener { isSelected, position ->
                    val searchItem = labelAdapter.getItem(position)
                    // The value is "attributeId-itemId", e.g. attribute 5 with item 12 gives
                    // "5-12". When isSelected is true the entry is removed, otherwise it is added.
                    val value = "${attr.id}-${searchItem.id}"
                    // Keying by attr.id makes a new pick in a single-choice group overwrite that
                    // group's earlier value.
                    if (attr.type == 2 || attr.type == 4) {
                        if (isSelected) {
                            singleAttrMap.remove(attr.id)
                        } else {
                            singleAttrMap.put(attr.id, value)
                        }
                        // The lambda's value tells RentLabelAdapter whether this group is single
                        // or multiple choice.
                        RentLabelAdapter.SINGLE_CHOICE
                    } else {
                        if (isSelected) {
                            // Multiple-choice values are keyed by the item's position across all
                            // groups.
                            multipleAttrMap.remove(keyOffset + position)
                        } else {
                            multipleAttrMap.put(keyOffset + position, value)
                        }
                        RentLabelAdapter.MULTIPLE_CHOICE
                    }
                }
                moreAdapters.add(labelAdapter)
            }
            moreDelegateAdapter.setAdapters(moreAdapters)
            // Reset clears both maps and the selection of every label grid, skipping title
            // sections; it does not run a query.
            moreFilterBinding.reset.setOnClickListener {
                singleAttrMap.clear()
                multipleAttrMap.clear()
                moreAdapters.forEach {
                    if (it is RentLabelAdapter) {
                        it.reset()
                    }
                }
            }
            // Confirms the attribute picks by querying with the current area, server, sort and
            // keyword, then closes the panel.
            moreFilterBinding.sure.setOnClickListener {
                getListData(classId,0,gameId,areaId,serverId,attrString(),sortby,keyword ?: "","")
                morePw?.dismiss()
            }

            morePw = PopupWindow(
                    moreFilterBinding.root, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true)
            morePw?.run {
                isFocusable = true
                isOutsideTouchable = false
                // Three quarters of the screen width, e.g. 1080 px gives 810 px, at full height
                // and shown against the right edge.
                width = resources.displayMetrics.widthPixels * 3 / 4
                setClippingEnabled(false)
                animationStyle = R.style.pop_animation
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                showAtLocation(binding.root, Gravity.RIGHT, 0, 0)
            }
        } else {
            // A cached panel reopens with its grids' selections and both maps unchanged.
            morePw?.showAtLocation(binding.root, Gravity.RIGHT,0,0)
        }
    }

    /**
     * Values held in currentUI: history view versus search results.
     */
    companion object {
        const val DEFAULT_UI = 0
        const val SEARCH_RESULT_UI = 1
    }
}
