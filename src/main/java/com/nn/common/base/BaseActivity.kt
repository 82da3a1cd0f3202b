/*
 * Base for activities built on data binding. onCreate enables vector compat, makes the status bar
 * transparent, stores the binding from dataBinding(), and sets up the optional toolbar. It then
 * calls the hooks in a fixed order: ViewModel, view, listeners, data.
 */
package com.nn.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.nn.common.R
import com.nn.common.utils.StatusBarUtil

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned only in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set
    /**
     * Stays null when the layout has no R.id.tool_bar.
     */
    protected var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置支持矢量图
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        //设置状态栏为透明
        StatusBarUtil.setTransparent(this)
        // initToolbar looks views up on the activity right after this, so dataBinding() has to set
        // the layout as content.
        binding = dataBinding()
        initToolbar()
        initViewModel()
        initView()
        initListener()
        initData()
    }

    private fun initToolbar() {
        toolbar = findViewById(R.id.tool_bar)
        toolbar?.title=""
        // Because the status bar is transparent, the toolbar takes its top inset as top padding
        // and keeps its other padding.
        toolbar?.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            insets
        }
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        val viewRoot:View?=findViewById(R.id.view_root)
        // view_root takes the bottom system inset as bottom padding so content clears the
        // navigation bar.
        viewRoot?.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(v.paddingLeft,v.paddingTop,v.paddingRight,insets.systemWindowInsetBottom)
            insets
        }
    }

    /**
     * 获取ViewDataBinding 与布局文件绑定
     */
    abstract fun dataBinding(): T

    /**
     * 初始化 ViewModel
     */
    protected open fun initViewModel() {

    }

    /**
     * 初始化 UI
     */
    protected open fun initView() {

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
}
