/*
 * Observable transformers, applied with compose, that choose the threads for a request and for its
 * downstream callbacks.
 */
package com.nn.common.net.tool

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object Transformer {
    /** 请求和回调都在 io 线程 */
    fun <T> ioScheduler() = ObservableTransformer<T, T> {
        it.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /** 请求在 io 线程, 回调在主线程 */
    fun <T> defaultScheduler() = ObservableTransformer<T, T> {
        // Use this one when observers touch views.
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
