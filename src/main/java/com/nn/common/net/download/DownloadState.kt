package com.nn.common.net.download

/**
 * @Description: 定义下载状态
 */
public enum class DownloadState {
    /**
     * 空闲
     */
    IDLE,
    /**
     * Ordinals are implicit, so inserting a constant shifts every later one.
     */
    WAITING,//等待
    DOWNLOADING,//加载中
    PAUSE,//暂停
    CANCEL,//取消
    FAIL,//失败
    FINISH,//结束
    INSTALLED//已安装
}
