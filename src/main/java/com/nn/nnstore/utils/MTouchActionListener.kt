/*
 * Stops a touch on the side bar from also starting a pull-to-refresh. On touch-down it fires
 * on_touch_side_bar through FunctionManager and disables the enclosing SwipeRefreshLayout. On
 * release it restores that layout's earlier enabled state. The layout is found lazily, six parents
 * above the binding root, and the binding is held through a SoftReference. If no
 * SwipeRefreshLayout sits there, both actions leave refresh alone.
 */
package com.nn.nnstore.utils

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.CLog
import com.nn.common.widget.SideBar
import com.nn.nnstore.databinding.FmtRentPcGameBinding
import java.lang.ref.SoftReference

class MTouchActionListener(binding:FmtRentPcGameBinding) : SideBar.TouchActionListener {

    private var isRefreshEnable = true

    private val bindingRef = SoftReference(binding)
    private val mSwipeRefreshLayout:SwipeRefreshLayout? by lazy {

        var swipeRefreshLayout: SwipeRefreshLayout? = null
        bindingRef.get()?.let { binding ->
            binding.root.parent.parent.parent.parent.parent.parent.let {
                if (it is SwipeRefreshLayout) swipeRefreshLayout = it
            }
        }
        CLog.d("swipeRefreshLayout=$swipeRefreshLayout")
        swipeRefreshLayout
    }

    override fun onActionDown() {
        FunctionManager.getInstance().invokeFunction("on_touch_side_bar")
        setRefreshLayoutDisable()
    }

    override fun onActionUp() {
        resetRefreshLayoutStates();
    }

    private fun setRefreshLayoutDisable(){
        CLog.d("setRefreshLayoutDisable");
        // The current enabled state is saved before disabling, so release restores it rather than
        // forcing true. With no layout found, the saved value defaults to true.
        isRefreshEnable = mSwipeRefreshLayout?.isEnabled?:true
        mSwipeRefreshLayout?.isEnabled = false
    }

    private fun resetRefreshLayoutStates(){
        CLog.d("resetRefreshLayoutStates");
        mSwipeRefreshLayout?.isEnabled = isRefreshEnable
    }
}
