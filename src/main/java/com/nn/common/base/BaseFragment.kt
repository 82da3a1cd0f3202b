/*
 * Base for fragments built on data binding. onCreateView inflates through dataBinding() and
 * returns its root. onActivityCreated then calls the hooks in order: status bar, ViewModel,
 * listeners, data. The first onResume calls lazyLoad, and showing a hidden fragment again
 * reapplies the status bar color.
 */
package com.nn.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Lives on the fragment, not its view, so lazyLoad runs once per instance even if the view is
     * destroyed and recreated.
     */
    private var isFirstLoad = true
    lateinit var binding: T
        protected set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Replaced each time the view is recreated.
        binding = dataBinding(inflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initStatusBarColor()
        initViewModel()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoad()
        }
    }

    /**
     * @param hidden true 表示 被隐藏  false 显示
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible again after a hide. Hiding changes nothing.
        if (!hidden) {
            // 重新显示到最前,并设置状态栏颜色
            initStatusBarColor()
        }
    }

    /**
     * 获取ViewDataBinding 与布局文件绑定
     */
    abstract fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * 初始化 ViewModel
     */
    protected open fun initViewModel() {

    }

    /**
     * 初始化 状态栏颜色,默认不处理
     */
    protected open fun initStatusBarColor() {

    }

    /**
     * 初始化 监听
     */
    protected open fun initListener() {

    }

    /**
     * 初始化 UI 数据
     */
    protected open fun initData() {

    }

    /**
     * 懒加载,在首次 [onResume] 时调用
     */
    protected open fun lazyLoad() {

    }
}
