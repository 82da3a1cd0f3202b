package com.nn.libminecenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.libminecenter.R

/**
 * 公告列表: 未读的行带红点, 以 payload 100 刷新的行 (已读) 去掉红点
 */
class AnnouncementMessageAdapter(data: MutableList<AnnouncementMsgBean>) :
    BaseQuickAdapter<AnnouncementMsgBean, BaseViewHolder>(R.layout.item_announcement_message, data) {
    // Notices marked read on this screen, so that a full rebind keeps their dot hidden.
    private val readIds = mutableSetOf<String>()

    override fun convert(holder: BaseViewHolder, item: AnnouncementMsgBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setGone(R.id.v_unread, item.noticeId in readIds)
    }

    override fun convert(holder: BaseViewHolder, item: AnnouncementMsgBean, payloads: List<Any>) {
        if (payloads.contains(100)) {
            readIds.add(item.noticeId)
            holder.setGone(R.id.v_unread, true)
        }
    }
}
