package com.nn.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.geetest.onelogin.OneLoginHelper
import com.nn.common.constant.Config3rdParty
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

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
        // analytics as the screens call it; no collection server is configured, so nothing is sent
        SensorsDataAPI.startWithConfigOptions(this, SAConfigOptions(""))
        // 一键登录: 启动时预取号, 退出登录后 MineSettingsFragment 再次 register
        OneLoginHelper.with().register(Config3rdParty.JY_APP_ID)
    }

    private fun initARouter() {
        // ARouter finds the route tables (com.alibaba.android.arouter.routes, arouter-compiler's shape) by scanning
        // the APK's dex, which finds nothing on the JVM: each module's groups are added by name before init looks up
        // its own services ("arouter"). A module left out of the build has no table.
        for (group in arrayOf("arouter", "main", "mine")) {
            val table = try {
                Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
            } catch (e: ClassNotFoundException) {
                continue
            }
            LogisticsCenter.addRouteGroupDynamic(group, table.getConstructor().newInstance() as IRouteGroup)
        }
        ARouter.init(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so secondary dex classes are available
        // before any initialisation.
        MultiDex.install(this)
    }
}
