/*
 * App-wide helpers for network and VPN state, package and version lookups, status bar sizing and
 * styling, running-service checks, asset reading, Build field dumps, manifest meta-data, and
 * opening the login screen. Every function is stateless. Most read system services from the
 * Context they receive; getVersionNameForBinding and gotoLoginPage use BaseApplication.appCtx, so
 * they take no context. Failure handling varies: some helpers return "", 0 or false, while
 * getVersionCode and readTextFromAssets let their exceptions reach the caller. The status bar
 * height path tries a resource lookup first and uses reflection only when that gives no positive
 * value.
 */
package com.nn.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.app.TaskStackBuilder
import com.nn.common.R
import com.nn.common.base.BaseApplication
import java.io.IOException

/**
 * Description:App工具类
 */
@SuppressLint("MissingPermission")
object AppUtil {

    /**
     * 检测当前网络是否可用
     */
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context or no active network gives false. Otherwise the result is the active
        // network's availability flag.
        if (context != null) {
            // When the connectivity service is absent, this throws with the message of a failed
            // non-null cast.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                ?: throw NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")
            val mNetworkInfo = (connectivityManager as ConnectivityManager).activeNetworkInfo
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable()
            }
        }
        return false
    }

    /**
     * 判断是否已经连接VPN
     */
    fun isAnyVpnConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            ?: throw NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")
        val cm = connectivityManager as ConnectivityManager
        // Scans every network and returns at the first one that has VPN transport and lacks
        // NOT_VPN. No networks, or no match, gives false.
        val allNetworks: Array<Network>? = cm.getAllNetworks()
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
    fun startPackageLaunch(context: Context, packName: String) {
        // An empty name returns with no feedback. Only a missing launch intent shows the toast.
        if (TextUtils.isEmpty(packName)) {
            return
        }

        val packageManager: PackageManager = context.getPackageManager()
        val intent = packageManager.getLaunchIntentForPackage(packName)
        if (intent != null) {
            context.startActivity(intent)
        } else {
            ToastUtil.show(R.string.common_find_fail)
        }
    }

    /**
     * [判断一个intent是否在手机上可用]
     * @return true为存在
     */
    fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // Flags 0 queries matching activities with no extra options. One or more matches counts as
        // available.
        val list: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
        return list.size > 0
    }

    /**
     * [获取所有已安装的软件包名]
     */
    fun getAllPackages(context: Context): List<String> {
        val packages: MutableList<String> = arrayListOf()
        // Runs synchronously on the caller's thread, unlike the suspending ApkUtils version. Each
        // entry's applicationInfo is asserted non-null.
        val infos: List<PackageInfo> = context.getPackageManager().getInstalledPackages(0)
        for (info in infos) {
            packages.add(info.applicationInfo!!.packageName)
        }
        return packages
    }

    /**
     * [获取应用程序版本名称信息]
     * @return 当前应用的版本名称
     */
    fun getVersionName(context: Context): String {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName makes !! throw a NullPointerException, which the catch does not
            // cover. Only NameNotFoundException falls through to "".
            return packageInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * [获取应用程序版本名称信息]
     * @return 当前应用的版本名称
     */
    fun getVersionNameForBinding(): String {
        try {
            val packageManager = BaseApplication.appCtx.packageManager
            val packageInfo = packageManager.getPackageInfo(BaseApplication.appCtx.packageName, 0)
            // Prefixes the name with V, so 1.2.0 becomes V1.2.0. A failed lookup returns "".
            return "V${packageInfo.versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取应用版本号
     */
    fun getVersionCode(context: Context): Long {
        var versionCode: Long = 0
        // NameNotFoundException is not caught here and reaches the caller.
        val packageInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0)
        // API 28 and later read the 64-bit longVersionCode; older releases widen the int
        // versionCode.
        versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
        return versionCode
    }

    /**
     * 设置状态栏字体图标为深色
     */
    fun setStatusBarFontIconDark(activity: Activity, dark: Boolean) {
        // Only API 23 and above change anything. API 19 to 22 hit an empty branch, and anything
        // below 19 matches neither range.
        when (Build.VERSION.SDK_INT) {
            in 19..22 -> {}
            in 23..Int.MAX_VALUE -> if (dark) {
                // Both branches assign the whole systemUiVisibility value, so any other UI flags
                // on the decor view are cleared.
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        // Example: if the resource lookup returns 0, the reflective read runs. That read also
        // returns 0 when it fails, so callers can still get 0.
        var statusBarHeight: Int = getStatusBarByResId(context)
        // 有的机型通过系统ID获取不到高度，小于等于0时，使用反射再获取
        if (statusBarHeight <= 0) {
            statusBarHeight = getStatusBarByReflex(context)
        }
        return statusBarHeight
    }

    /**
     * 获取资源文件ID获取状态栏高度
     */
    private fun getStatusBarByResId(context: Context): Int {
        // 资源ID
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimen does not exist. The inner return hands back the
        // pixel size, and any exception during the lookup gives 0.
        return if (resourceId > 0) {
            try {
                return context.resources.getDimensionPixelSize(resourceId)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }

    /**
     * Unlike getStatusBarHeight, this measures the live window: it returns the top edge of the
     * decor view's visible display frame, in pixels.
     */
    fun getStatusBarByTop(activity: Activity): Int {
        // 窗口可见区域的顶部位置即为状态栏的高度
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.top
    }

    /**
     * 反射方式获取状态栏高度
     */
    private fun getStatusBarByReflex(context: Context): Int {
        // 状态栏高度
        var statusBarHeight: Int
        try { // 获取class
            // The internal dimen class holds the resource id in a static field. The value is read
            // as text, parsed to Int and converted to pixels. A failure at any step gives 0.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            // 获取变量的实例
            val `object` = clazz.newInstance()
            // 获取变量的值
            val height = clazz.getField("status_bar_height")[`object`].toString().toInt()
            statusBarHeight = context.resources.getDimensionPixelSize(height)
        } catch (e: Exception) {
            statusBarHeight = 0
            e.printStackTrace()
        }
        return statusBarHeight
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
                // Scanning stops at the first service whose class name matches exactly.
                isRun = true
                break
            }
        }
        return isRun
    }

    /**
     * 读取 Assets 文件
     * @param app Application
     * @param fileName 文件名 包含后缀
     */
    @Throws(IOException::class)
    fun readTextFromAssets(app: Application, fileName: String): String {
        // 读取失败时会抛出异常
        return app.assets.open(fileName).bufferedReader().use {
            // use closes the reader even if reading throws. bufferedReader defaults to UTF-8, and
            // the whole file is loaded into a single String.
            it.readText()
        }
    }

    /**
     * 获取Build的全部信息
     */
    val allBuildInformation: Map<String, String>
        get() {
            // A HashMap keeps no field order. Each value is stored through toString.
            val result: MutableMap<String, String> = HashMap()
            // declaredFields includes private fields, which is why isAccessible is set before
            // reading.
            val fields = Build::class.java.declaredFields
            for (field in fields) {
                try {
                    field.isAccessible = true
                    // field[null] reads static values only. A field whose read throws is left out
                    // of the map.
                    result[field.name] = field[null].toString()
                } catch (e: java.lang.Exception) {
                    // do nothing
                }
            }
            return result
        }

    /**
     * 获取Build的全部字符串信息
     */
    val allBuildString: String
        get() {
            val result = StringBuffer()
            val fields = Build::class.java.declaredFields
            for (field in fields) {
                try {
                    field.isAccessible = true
                    // Null values become "" and are then dropped by the empty check below.
                    val data = field[null]?:""
                    val fieldValue = data.toString()
                    val fieldName = field.name
                    if( !TextUtils.isEmpty(fieldValue)) {
                        // Each pair is written with a leading comma, for example ,BRAND=x,MODEL=y.
                        result.append(",").append(fieldName).append("=").append(fieldValue)
                    }
                } catch (e: Exception) {
                    // do nothing
                }
            }
            // Removing the first comma turns ,BRAND=x,MODEL=y into BRAND=x,MODEL=y. With no
            // non-empty fields, the result stays empty.
            return result.toString().replaceFirst(",", "")
        }

    /**
     * 返回登录页面
     */
    fun gotoLoginPage() {
        // The class name is used both as the action string and as the component whose manifest
        // parent chain is inserted.
        val nextIntent = Intent("com.nn.libminecenter.activity.OneLoginActivity")
        val tmpComponent =  ComponentName(BaseApplication.appCtx, "com.nn.libminecenter.activity.OneLoginActivity")
        val creator = TaskStackBuilder.create(BaseApplication.appCtx);
        // Parent activities declared in the manifest are added ahead of the login intent, so back
        // navigation goes through them.
        creator.addParentStack(tmpComponent).addNextIntent(nextIntent)
        val intents = creator.intents
        // TaskStackBuilder flags the first intent to start a new task, which lets the application
        // context launch the stack.
        BaseApplication.appCtx.startActivities(intents)
    }


    /**
     * 判断App是否安装
     * @param context 检查的上下文
     * @param pkgName 需要检查的包名
     * @return true：存在
     */
    fun checkAppInstalled(context: Context, pkgName: String): Boolean {
        // An empty name returns false without querying any packages.
        if (pkgName.isEmpty()) {
            return false
        }
        val packages = context.packageManager.getInstalledPackages(0)
        if (packages == null || packages.isEmpty()) {
            return false
        }
        // Linear scan that returns at the first exact package name match.
        for (i in packages.indices) {
            if (pkgName == packages[i].packageName) {
                return true
            }
        }
        return false
    }


    /**
     * 获取AndroidManifest.xml MetaData中的数据
     * @param ctx Context实例
     * @param key MetaData的key
     */
    fun getAppMetaData(ctx: Context, key: String): String {
        // An empty key returns "" before any package lookup is made.
        if(TextUtils.isEmpty(key)) {
            return ""
        }

        var resultData = ""
        try {
            val packageManager = ctx.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    ctx.packageName, PackageManager.GET_META_DATA
                )
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Values of any type come back through toString, so an integer meta-data
                        // value 5 yields "5". A missing key or absent metaData bundle leaves "".
                        val value = applicationInfo.metaData[key]
                        value?.let {
                            resultData = it.toString()
                        }
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return resultData
    }
}
