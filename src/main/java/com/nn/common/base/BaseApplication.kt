package com.nn.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter

open class BaseApplication : MultiDexApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appCtx: BaseApplication
        lateinit var defaultSp: SharedPreferences
    }

    override fun onCreate() {
        super.onCreate()
        appCtx = this
        defaultSp = PreferenceManager.getDefaultSharedPreferences(this)
        //初始化ARouter
        initARouter()
    }

    private fun initARouter() {
        ARouter.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so secondary dex classes are available
        // before any initialisation.
        MultiDex.install(this)
    }
}
