/*
 * Shows the pre-listed games from RentHomeViewModel in a four-column grid. Whenever the observed
 * list is null or empty, the grid is swapped for the network error view. initListener builds the
 * adapter that the observer feeds, so it must run before the first non-empty list arrives.
 * initData sets the error view as the starting state. Both retry buttons request a refresh by
 * invoking request_rent_refresh through FunctionManager.
 */
package com.nn.nnstore.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.nn.common.base.BaseFragment
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.nnstore.adapter.RentPreOnlineAdapter
import com.nn.nnstore.databinding.FmtRentPreOnlineBinding
import com.nn.nnstore.listeners.RentHomeAppbarStateChangeListener

/**
 * 预上架游戏列表
 */
class RentPreOnlineFragment : BaseFragment<FmtRentPreOnlineBinding>(), RentHomeAppbarStateChangeListener {

    private val mViewModel: RentHomeViewModel by viewModels {
        InjectorUtils.provideRentHomeViewModelFactory(requireContext())
    }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FmtRentPreOnlineBinding {
        return FmtRentPreOnlineBinding.inflate(inflater, container, false)
    }

    override fun initViewModel() {
        // A non-empty list goes to the adapter and is shown. Anything else hides the grid and
        // shows the error view, so an empty result looks the same as a failed load.
        mViewModel.mPreOnlineGames.observe(viewLifecycleOwner, Observer { pcGames->
            if (pcGames != null && pcGames.isNotEmpty()) {
                binding.layoutNetErrorView.errorView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                preOnlineAdapter.submitList(pcGames)
            } else {
                binding.layoutNetErrorView.errorView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        })
    }

    private lateinit var preOnlineAdapter:RentPreOnlineAdapter
    override fun initListener() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        preOnlineAdapter = RentPreOnlineAdapter()
        binding.recyclerView.adapter = preOnlineAdapter

        binding.layoutNetErrorView.errorAction.setOnClickListener {
            FunctionManager.getInstance().invokeFunction("request_rent_refresh")
        }
        binding.layoutEmptyView.emptyAction.setOnClickListener {
            FunctionManager.getInstance().invokeFunction("request_rent_refresh")
        }
    }

    override fun initData() {
        binding.layoutNetErrorView.errorView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun onAppbarStateFull() {
        // The app bar callback can arrive before initListener has built the adapter. Returning
        // early avoids scrolling a grid that has no adapter yet.
        if (!::preOnlineAdapter.isInitialized) return
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
