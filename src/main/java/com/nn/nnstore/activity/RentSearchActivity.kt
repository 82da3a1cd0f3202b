/*
 * Runs a rental search screen that switches between a default view (search history plus hot
 * mobile-game and PC-game grids) and a grid of search results, both drawn through one
 * DelegateAdapter on a VirtualLayoutManager. initData attaches the list and asks the view model
 * for hot classes, whose LiveData observer builds the default view. Submitting from the keyboard
 * or tapping a history entry calls search, which records history and requests matching classes;
 * the liveDataSearching observer then renders the results. currentUI records which view is
 * showing, so clearing the text box reloads the default view only when results are on screen.
 */
package com.nn.nnstore.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.nn.common.base.BaseActivity
import com.nn.common.bean.RentDefaultSearch
import com.nn.common.bean.RentSearchItem2
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ext.setVisible
import com.nn.nnstore.R
import com.nn.nnstore.adapter.ImgAndTextAdapter
import com.nn.nnstore.adapter.ImgAndTextAdapter2
import com.nn.nnstore.adapter.LineTextAdapter
import com.nn.nnstore.adapter.RentSearchHistoryAdapter
import com.nn.nnstore.adapter.SpaceAdapter
import com.nn.nnstore.databinding.ActivityRentSearch1Binding
import kotlinx.coroutines.launch

class RentSearchActivity : BaseActivity<ActivityRentSearch1Binding>() {

    /**
     * Sets the activity content to activity_rent_search1 and returns its binding in one call.
     */
    override fun dataBinding(): ActivityRentSearch1Binding {
        return DataBindingUtil.setContentView(
            this,
            R.layout.activity_rent_search1
        )
    }

    /**
     * Built lazily through the factory from InjectorUtils, scoped to this activity.
     */
    internal val rentSearchViewModel: RentSearchViewModel by viewModels {
        InjectorUtils.provideRentSearchViewModelFactory(this)
    }

    /**
     * Last submitted search text; the result observer reads it for highlighting, so it must be set
     * before search runs.
     */
    private var keyword: String? = null

    override fun initViewModel() {
        // Each value is consumed once and then reset to null; the reset fires this observer again
        // with null, which the null check skips, and a retained value is not replayed on
        // re-subscription.
        rentSearchViewModel.liveDataSearchList.observe(this, {
            if (it != null) {
                rentSearchViewModel.liveDataSearchList.value = null
                defaultSearchUI(it)
            }
        })
        // Same consume-once pattern as the default list, for search results.
        rentSearchViewModel.liveDataSearching.observe(this, {
            if (it != null) {
                rentSearchViewModel.liveDataSearching.value = null
                displaySearchResult(it, keyword)
            }
        })
    }

    override fun initListener() {
        // Only the IME search action is handled; with empty text it still returns true, so the
        // action is consumed without searching.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                keyword = binding.etSearch.text.toString()
                if(!TextUtils.isEmpty(keyword)){
                    SoftKeyUtils.hideSoftKeyboard(this)
                    search(keyword!!)
                }
                true
            } else {
                false
            }
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // From the result view, clearing the text reloads hot classes, and their observer rebuilds
        // the default view; on the default view there is nothing to restore.
        binding.etSearch.setOnClearListener {
            if (currentUI == DEFAULT_UI)
                return@setOnClearListener
            rentSearchViewModel.getHotClass()
        }
    }

    override fun initData() {
        // The list is wired up before the first request, so the observer's setAdapters has a
        // RecyclerView to render into.
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = delegateAdapter
        rentSearchViewModel.getHotClass()
    }

    /**
     * One backing list, cleared and refilled by both view builders and handed to setAdapters each
     * time.
     */
    private val adapters = ArrayList<DelegateAdapter.Adapter<*>>()

    private val layoutManager by lazy { VirtualLayoutManager(this) }

    /**
     * Must share the same layoutManager instance that the RecyclerView uses.
     */
    private val delegateAdapter by lazy { DelegateAdapter(layoutManager) }

    /**
     * Sections are appended in screen order: optional history, the "热门手游" title, a 5-column mobile
     * grid, a spacer, the "热门端游" title, and a 5-column PC grid. It also hides the empty view and
     * the progress bar.
     */
    private fun defaultSearchUI(data: RentDefaultSearch) {
        binding.empty.setVisible(false)
        binding.pbWaiting.visibility = View.GONE
        currentUI = DEFAULT_UI
        val paddingH = resources.getDimensionPixelOffset(R.dimen.dp_14)
        adapters.clear()
        // The history section is added only when the list is neither null nor empty.
        if (!data.historyList.isNullOrEmpty()) {
            val layoutHelper2 = SingleLayoutHelper()
            layoutHelper2.setMarginTop(resources.getDimensionPixelOffset(R.dimen.dp_10))
            layoutHelper2.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_15))
            layoutHelper2.setPaddingLeft(paddingH)
            layoutHelper2.setPaddingRight(paddingH)

            val rentSearchHistoryAdapter =
                RentSearchHistoryAdapter(layoutHelper2)
            rentSearchHistoryAdapter.setDeleteListener {
                clickDeleteHistory()
            }
            // A tapped entry fills the text box, puts the cursor at its end, and runs the same
            // search as the keyboard action.
            rentSearchHistoryAdapter.setClickListener { content ->
                keyword = content
                binding.etSearch.setText(keyword)
                binding.etSearch.setSelection(keyword!!.length)
                search(keyword!!)
            }
            rentSearchHistoryAdapter.submitList(data.historyList)
            adapters.add(rentSearchHistoryAdapter)
        }
        val layoutHelper = SingleLayoutHelper()
        layoutHelper.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_10))
        layoutHelper.setPaddingLeft(paddingH)
        layoutHelper.setPaddingRight(paddingH)
        val lineTextAdapter = LineTextAdapter(layoutHelper, "热门手游")
        adapters.add(lineTextAdapter)

        val layoutHelper7 = GridLayoutHelper(5)
        layoutHelper7.setHGap(resources.getDimensionPixelOffset(R.dimen.dp_18))
        layoutHelper7.setVGap(resources.getDimensionPixelOffset(R.dimen.dp_13))
        layoutHelper7.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_15))
        layoutHelper7.setPaddingLeft(paddingH)
        layoutHelper7.setPaddingRight(paddingH)
        layoutHelper7.setAutoExpand(false)
        val mobileAdapter = ImgAndTextAdapter(layoutHelper7)
        mobileAdapter.setItemListener {
            // The listener gets a position across all sections; findOffsetPosition turns it into
            // an index within this adapter before getItem is called.
            val pos = delegateAdapter.findOffsetPosition(it)
            val intent = Intent(this, RentListActivity::class.java)
            intent.putExtra("class_name", mobileAdapter.getItem(pos).title)
            // The class id is passed as an Int extra, together with the title as class_name, to
            // RentListActivity.
            intent.putExtra("class_id", mobileAdapter.getItem(pos).class_id.toInt())
            startActivity(intent)
        }
        mobileAdapter.submitList(data.mobileGames)
        adapters.add(mobileAdapter)


        // An empty block whose 18dp bottom margin separates the mobile and PC sections.
        val layoutHelper8 = SingleLayoutHelper()
        layoutHelper8.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_18))
        val spaceAdapter = SpaceAdapter(layoutHelper8)
        adapters.add(spaceAdapter)

        val layoutHelper9 = SingleLayoutHelper()
        layoutHelper9.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_10))
        layoutHelper9.setPaddingLeft(paddingH)
        layoutHelper9.setPaddingRight(paddingH)
        val lineTextAdapter1 = LineTextAdapter(layoutHelper9, "热门端游")
        adapters.add(lineTextAdapter1)

        val layoutHelper10 = GridLayoutHelper(5)
        layoutHelper10.setHGap(resources.getDimensionPixelOffset(R.dimen.dp_18))
        layoutHelper10.setVGap(resources.getDimensionPixelOffset(R.dimen.dp_13))
        layoutHelper10.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_15))
        layoutHelper10.setPaddingLeft(paddingH)
        layoutHelper10.setPaddingRight(paddingH)
        layoutHelper10.setAutoExpand(false)
        val pcAdapter = ImgAndTextAdapter(layoutHelper10)
        pcAdapter.setItemListener {
            val pos = delegateAdapter.findOffsetPosition(it)
            val intent = Intent(this, RentListActivity::class.java)
            intent.putExtra("class_name", pcAdapter.getItem(pos).title)
            intent.putExtra("class_id", pcAdapter.getItem(pos).class_id.toInt())
            startActivity(intent)
        }
        pcAdapter.submitList(data.pcGames)
        adapters.add(pcAdapter)
        // Applied once after every section is added, so the order of the add calls is the order on
        // screen.
        delegateAdapter.setAdapters(adapters)
    }

    /**
     * Clearing the adapters first removes the old sections while the progress bar shows; the
     * result arrives later through liveDataSearching.
     */
    private fun search(keyword: String) {
        delegateAdapter.setAdapters(null)
        binding.pbWaiting.visibility = View.VISIBLE
        rentSearchViewModel.addHistory(keyword)
        rentSearchViewModel.classes(keyword)
    }

    /**
     * The empty view is shown when the list is null or empty, while the grid is still installed
     * with whatever list was given.
     */
    private fun displaySearchResult(list: List<RentSearchItem2>?, keyword: String?) {
        binding.pbWaiting.visibility = View.GONE
        binding.empty.setVisible(list.isNullOrEmpty())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = delegateAdapter
        currentUI = SEARCH_RESULT_UI
        adapters.clear()

        val paddingH = resources.getDimensionPixelOffset(R.dimen.dp_14)
        val gridLayoutHelper = GridLayoutHelper(5)
        gridLayoutHelper.setHGap(resources.getDimensionPixelOffset(R.dimen.dp_18))
        gridLayoutHelper.setVGap(resources.getDimensionPixelOffset(R.dimen.dp_13))
        gridLayoutHelper.setMarginBottom(resources.getDimensionPixelOffset(R.dimen.dp_15))
        gridLayoutHelper.setPaddingLeft(paddingH)
        gridLayoutHelper.setPaddingRight(paddingH)
        gridLayoutHelper.setAutoExpand(false)
        val adapter = ImgAndTextAdapter2(gridLayoutHelper)
        adapter.setItemListener {
            // Same conversion from global position to adapter position as in the default grids,
            // but the name comes from class_name.
            val pos = delegateAdapter.findOffsetPosition(it)
            val intent = Intent(this, RentListActivity::class.java)
            intent.putExtra("class_name", adapter.getItem(pos).class_name)
            intent.putExtra("class_id", adapter.getItem(pos).class_id.toInt())
            startActivity(intent)
        }
        // The keyword is set before the list is submitted, so items can be bound with it
        // highlighted.
        adapter.highLightKeyword(keyword)
        adapter.submitList(list)
        adapters.add(adapter)
        delegateAdapter.setAdapters(adapters)
    }

    /**
     * Asks for confirmation; on confirm, one coroutine tied to the activity lifecycle clears the
     * history and then requests hot classes again to rebuild the default view.
     */
    private fun clickDeleteHistory() {
        DialogUtil.showDoubleButtonDialog(
            this@RentSearchActivity,
            R.string.del_all_history,
            R.string.common_dialog_cancel,
            R.string.common_delete,
            true
        ) {
            lifecycleScope.launch {
                rentSearchViewModel.removeHistory()
                rentSearchViewModel.getHotClass()
            }
        }
    }

    /**
     * Read only by the clear listener; each view builder sets it.
     */
    private var currentUI = DEFAULT_UI

    companion object {
        const val DEFAULT_UI = 0
        const val SEARCH_RESULT_UI = 1
    }
}
