/*
 * Fills Room with pages of one group's chat messages fetched from the server, acting as a Paging
 * RemoteMediator. A refresh requests page 1 and clears the stored key. Each page that arrives
 * stores the next page number under one fixed key row and inserts its messages, both in one
 * transaction. Append reads that row back, and prepend is never fetched.
 */
package com.nn.common.db.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.nn.common.base.BaseApplication
import com.nn.common.bean.chat.MsgGroupBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.RemoteKeysEntity
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger
import com.nn.common.utils.NetUtils

/**
 * lastMessageId and isEarlier go unchanged into every request, so page numbers count outward from
 * that anchor in the chosen direction.
 */
@OptIn(ExperimentalPagingApi::class)
class GroupMessagePageKeyedRemoteMediator(
    private val database: AppDatabase,
    private val groupId: Int,
    private val lastMessageId: Long,
    private val isEarlier: Boolean
) : RemoteMediator<Int, ChatMessage>() {

    companion object {
        /**
         * Row key in the remote keys table where the next page number is kept between loads.
         */
        private const val remoteGroupMessage = "remoteGroupMessage"
    }

    private val messageDao = database.messageDao()
    private val remoteKeysDao = database.remoteKeysDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ChatMessage>
    ): MediatorResult {
        return try {
            val loadKey = when (loadType) {

                LoadType.REFRESH -> {
                    // 群聊首次加载使用 page=1
                    null
                }

                // No requests are made toward the head of the list; PREPEND always reports that
                // pagination has ended.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = database.withTransaction {
                        remoteKeysDao.getRemoteKeys(remoteGroupMessage)
                    }
                    // A missing row or a null nextKey means the last stored page was short or
                    // empty, so append stops.
                    if (remoteKey?.nextKey == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    remoteKey.nextKey
                }
            }

            // 网络状态检查
            if (!NetUtils.isConnected(BaseApplication.appCtx)) {
                // Being offline returns success with the end reached, not an error, so paging
                // keeps showing the cached rows.
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            try {
                // LoadType.REFRESH ➜ page = 1；
                // LoadType.APPEND ➜ page = remoteKeys.nextKey ?: 1
                val position = loadKey ?: 1
                val result = Api.getInstance4().getGroupMessageList(
                    groupId,
                    lastMessageId,               // 锚点消息 id
                    isEarlier,                   // 向老消息还是向新消息拉
                    position,                    // ← page 序号
                    state.config.pageSize       // ← pageSize
                )

                // 统一错误检测
                if (result.retCode != "100") {
                    // Any retCode other than "100" becomes an Error carrying the server's retMsg.
                    return MediatorResult.Error(Exception(result.retMsg))
                }

                // A null retData is treated as the end of pagination.
                val msgGroupBean = result.retData as MsgGroupBean? ?: return MediatorResult.Success(
                    endOfPaginationReached = true
                )
                Logger.d("dataList: ${msgGroupBean.dataList}")
                Logger.e("position: $position")
                Logger.e("dataList size: ${msgGroupBean.dataList.size}")

                // 关键逻辑保持事务块内
                database.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        Logger.e("REFRESH")
                        remoteKeysDao.clearRemoteKeys(remoteGroupMessage)
                    }

                    // With pageSize 20, a full page 3 of 20 rows gives nextKey 4, while 12 rows
                    // give null.
                    val nextKey = if (msgGroupBean.dataList.isEmpty() || msgGroupBean.dataList.size < state.config.pageSize) {
                        null
                    } else {
                        (position + 1)
                    }
                    Logger.e("nextKey: $nextKey")
                    // On refresh this runs after the clear, so the row then holds the result for
                    // page 1.
                    remoteKeysDao.insert(
                        RemoteKeysEntity(
                            remoteGroupMessage,
                            nextKey
                        )
                    )

                    // Every fetched message is marked READ before it is inserted.
                    messageDao.insertAll(msgGroupBean.dataList.map {
                        ChatMessage.fromGroupMessage(it).apply {
                            status = ChatMessage.MsgStatus.READ.status
                        }
                    })
                }

                // End is reported only for an empty list; after a short page the null nextKey
                // stops the next append.
                MediatorResult.Success(endOfPaginationReached = msgGroupBean.dataList.isEmpty())
            } catch (e: Exception) {
                // Network, parsing and database failures inside the request block are returned as
                // an Error.
                MediatorResult.Error(e)
            }
        } catch (e: Exception) {
            // Catches failures from reading the remote key before any request is made.
            MediatorResult.Error(e)
        }
    }
}
