/*
 * Starts AnnouncementMessageActivity through the given MineSettingsFragment, using that fragment's
 * context, whenever onNoDoubleClick fires.
 */
package com.nn.libminecenter.fragment

import android.content.Intent
import android.view.View
import com.nn.common.utils.NoDoubleClickListener
import com.nn.libminecenter.activity.AnnouncementMessageActivity

/**
 * 设置页 "公告消息" 行: 打开公告列表
 */
class AnnouncementMessageClickListener(private val fragment: MineSettingsFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        fragment.startActivity(Intent(fragment.requireContext(), AnnouncementMessageActivity::class.java))
    }
}
