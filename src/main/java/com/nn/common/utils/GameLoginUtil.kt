/*
 * Builds a query string from three credentials and starts the given package's launch activity with
 * that string as the Intent data.
 */
package com.nn.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 手游上号：把租号凭证交给游戏 App 启动
 */
object GameLoginUtil {

    /**
     * 凭证拼成的启动参数，如 "?openid=..&atoken=..&ptoken=.."
     */
    fun getUrl(openId: String, atoken: String, ptoken: String): String {
        // A builder with no scheme or path yields only the percent-encoded query, for example
        // ?openid=a&atoken=b&ptoken=c.
        return Uri.Builder()
            .appendQueryParameter("openid", openId)
            .appendQueryParameter("atoken", atoken)
            .appendQueryParameter("ptoken", ptoken)
            .build().toString()
    }

    /**
     * 以 url 为 data 启动该包的启动页；包未安装时不做事
     */
    fun MyLaunchApp(context: Context, packageName: String, url: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.data = Uri.parse(url)
        // Starting an activity from a context that is not an Activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
