/*
 * Invokes the FunctionManager entry named "mine_first_page_recharge" on each onNoDoubleClick,
 * leaving the work to whatever registered that name.
 */
package com.nn.libminecenter.fragment

import android.view.View
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.NoDoubleClickListener

/**
 * 个人中心首页的充值按钮: 切到"我的"的充值页 (MineFragment 的 "mine_first_page_recharge")
 */
class MineFirstPageRechargeListener : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        FunctionManager.getInstance().invokeFunction("mine_first_page_recharge")
    }
}
