/*
 * Loads the announcement list from HomeViewModel, shows it in a RecyclerView with a header, a
 * footer and an empty view, and opens each tapped item in WebActivity. The list loads in a
 * coroutine started from initViewModel, which first calls initRecyclerView so that mAdapter exists
 * when the result arrives. initListener also reads mAdapter, so it needs initViewModel to have run
 * first. Each tap also sends a mark-read request for that notice and refreshes its row on success.
 */
package com.nn.libminecenter.activity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.ext.notifyItemChangedWithHeader
import com.nn.libminecenter.R
import com.nn.libminecenter.adapter.AnnouncementMessageAdapter
import com.nn.libminecenter.databinding.ActivityAnnouncementMessageBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

/**
 * 公告消息页
 */
class AnnouncementMessageActivity : BaseActivity<ActivityAnnouncementMessageBinding>(){

    private val homeViewModel: HomeViewModel by viewModels{ InjectorUtils.provideHomeViewModelFactory(this) }

    private lateinit var mAdapter: AnnouncementMessageAdapter
    /**
     * The adapter gets this same list instance, so it is refilled in place rather than replaced,
     * and click positions index straight into it.
     */
    private val mAnnouncementList = arrayListOf<AnnouncementMsgBean>()
    /**
     * Holds only the latest mark-read request, so a new tap cancels one still in flight.
     */
    private var mReadJob: Job? = null

    override fun dataBinding(): ActivityAnnouncementMessageBinding =
        DataBindingUtil.setContentView(this,R.layout.activity_announcement_message)

    override fun initViewModel() {
        initRecyclerView()

        lifecycleScope.launch {
            val response = homeViewModel.getAnnouncementMsgList()
            when(response.status){
                Status.SUCCESS->{
                    // A null or empty result is handled like a failure and shows retMsg, and the
                    // list keeps whatever it showed before.
                    if (response.retData != null && response.retData!!.isNotEmpty()) {
                        if (mAnnouncementList.isNotEmpty()){
                            mAnnouncementList.clear()
                        }
                        mAnnouncementList.addAll(response.retData!!)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtil.show(response.retMsg)
                    }
                }
                else -> {
                    ToastUtil.show(response.retMsg)
                }
            }
        }

    }


    private fun initRecyclerView(){
        val headerView = layoutInflater.inflate(R.layout.layout_header_announcement_message, null)
        val footerView = layoutInflater.inflate(R.layout.layout_footer_announcement_message, null)
        val emptyVeiw = layoutInflater.inflate(R.layout.layout_empty_page, null)
        emptyVeiw.findViewById<TextView>(R.id.tv_empty_page_hint).text = "暂无数据"

        mAdapter = AnnouncementMessageAdapter(mAnnouncementList)
        mAdapter.addHeaderView(headerView)
        mAdapter.addFooterView(footerView)
        mAdapter.setEmptyView(emptyVeiw)

        val rv = findViewById<RecyclerView>(R.id.rv_announcement_message)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        // With no item animator, rows refreshed after a read change without the default change
        // animation.
        rv.itemAnimator = null
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onAnnouncementRead(position)

            val bean = mAnnouncementList[position]
            // When noticeType is 1 the page gets inline content under web_content; any other type
            // gets tagetUrl under WEB_URL.
            startActivity<WebActivity>(
                "WEB_TITLE" to bean.title,
                    if (bean.noticeType == 1) Pair("web_content", bean.content) else Pair("WEB_URL", bean.tagetUrl),
                "WEB_TYPE_ANNOUNCEMENT" to true
            )
        }
    }

    private fun onAnnouncementRead(position:Int) {
        // A cancelled earlier request skips its row refresh if that refresh has not run yet.
        mReadJob?.cancel()
        mReadJob = lifecycleScope.launch {
            val response = homeViewModel.onAnnouncementRead(mAnnouncementList[position].noticeId)
            // Only retCode "100" counts as success; any other code leaves the row as it is and
            // shows no message.
            if (response.retCode == "100"){
                // Notifies through the header-aware helper, because the adapter has a header view
                // ahead of the list rows.
                mAdapter.notifyItemChangedWithHeader(position, 100)
            }
        }
    }


}
