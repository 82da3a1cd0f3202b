/*
 * Stateless helpers that query the running app and device through PackageManager,
 * ConnectivityManager and ActivityManager, and that launch activities. Every function except
 * gotoLoginPage reads system services from the Context it is given; gotoLoginPage uses
 * BaseApplication.appCtx instead. The package lookups return null or 0 when they fail. The
 * network, VPN and service checks throw a NullPointerException when the system service is missing.
 * getAllPackages suspends and must be called from a coroutine.
 */
package com.nn.common.utils

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import androidx.core.app.TaskStackBuilder
import com.nn.common.R
import com.nn.common.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ApkUtils {

    /**
     * 获取应用名称
     */
    fun getAppName(context: Context): String? {
        // The label is read through its string resource id from applicationInfo. Only
        // NameNotFoundException is turned into null; any other exception reaches the caller.
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val labelRes = packageInfo.applicationInfo!!.labelRes
            context.resources.getString(labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * [获取应用程序版本名称信息]
     * @return 当前应用的版本名称
     */
    fun getVersionName(context: Context): String? {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取应用版本号
     */
    fun getVersionCode(context: Context): Long {
        // The value starts at 0, so any exception during the lookup returns 0 instead of throwing.
        var versionCode: Long = 0
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // From API 28, longVersionCode carries the full 64-bit code. Earlier releases expose
            // only the int versionCode, which is widened here.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * [获取所有已安装的软件包名]
     */
    suspend fun getAllPackages(context: Context): List<String> {
        val packages: MutableList<String> = arrayListOf()
        // The installed-package query runs on the IO dispatcher. The list is filled inside
        // withContext and returned only after that block finishes, so callers receive it complete.
        withContext(Dispatchers.IO) {
            val infos: List<PackageInfo> = context.getPackageManager().getInstalledPackages(0)
            for (info in infos) {
                // Each entry's applicationInfo is asserted non-null.
                packages.add(info.applicationInfo!!.packageName)
            }
        }
        return packages
    }

    /**
     * 检测当前网络是否可用
     */
    fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            // When the connectivity service is absent, the elvis throw uses the same message as a
            // failed non-null cast.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")
            val mNetworkInfo = (connectivityManager as ConnectivityManager).activeNetworkInfo
            // Both a missing active network and a null context give false.
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable()
            }
        }
        return false
    }

    /**
     * 判断服务是否在运行
     *
     * @param context 上下文
     * @param className 服务类名
     */
    fun isServiceRun(context: Context, className: String): Boolean {
        // 创建一个布尔类型，默认返回false
        var isRun = false
        //实例化ActivityManager对象
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) ?: throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")
        // 获取最多 999 个正在运行的服务的任务信息的列表
        val runningServices =
            (activityManager as ActivityManager).getRunningServices(999)
        // 遍历上面列表
        for (i in runningServices.indices) {
            // 把 className 和 获取到的 service的className 进行比较
            if (className == runningServices[i].service.className) {
                isRun = true
                break
            }
        }
        return isRun
    }


    /**
     * 判断是否已经连接VPN
     */
    fun isAnyVpnConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")
        val cm = connectivityManager as ConnectivityManager
        val allNetworks: Array<Network>? = cm.getAllNetworks()
        // Returns at the first network that has VPN transport and lacks NOT_VPN. With no networks,
        // or none matching, the result is false.
        if (allNetworks != null) {
            for (network in allNetworks) {
                val networkCapabilities: NetworkCapabilities? =
                    cm.getNetworkCapabilities(network)
                if (networkCapabilities != null && networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_VPN
                    ) && !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                ) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * 打开APP
     * packName 包名
     */
    fun startPackageLaunch(context: Context, packName: String?) {
        // A null or empty package name returns silently, with no toast.
        if (TextUtils.isEmpty(packName)) {
            return
        }

        val packageManager: PackageManager = context.getPackageManager()
        val intent = packageManager.getLaunchIntentForPackage(packName)
        if (intent != null) {
            context.startActivity(intent)
        } else {
            // The toast is shown when the package is not installed or has no launch activity.
            ToastUtil.show(R.string.common_find_fail)
        }
    }


    /**
     * 返回登录页面
     */
    fun gotoLoginPage() {
        // The same class name is used as the intent action and as the component whose manifest
        // parents are added.
        val nextIntent = Intent("com.nn.libminecenter.activity.OneLoginActivity")
        val tmpComponent =  ComponentName(BaseApplication.appCtx, "com.nn.libminecenter.activity.OneLoginActivity")
        val creator = TaskStackBuilder.create(BaseApplication.appCtx);
        // addParentStack inserts the declared parent activities ahead of the login intent, so
        // pressing back from login leads through them.
        creator.addParentStack(tmpComponent).addNextIntent(nextIntent)
        val intents = creator.intents
        // TaskStackBuilder marks the first intent to start a new task, which allows the
        // application context to launch the whole stack.
        BaseApplication.appCtx.startActivities(intents)
    }
}
