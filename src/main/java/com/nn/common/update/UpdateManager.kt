/*
 * Checks a remote endpoint for a newer app version, shows a forced or optional update dialog based
 * on the reply, downloads the APK into app-specific external storage while reporting progress, and
 * then opens the package installer. Control flows from checkVersion(activity, showOther): its
 * success handler picks a dialog by isUpdate, and the dialog's update listener calls
 * startDownload. startDownload calls downloadNewApk, which reports back through result codes 1
 * (progress), 2 (done) and -1 (failure), and completion leads to install. The singleton keeps
 * shared state: the active download subscription, the current dialog and a soft reference to the
 * activity. The suspend checkVersion overload returns the raw response without any UI.
 */
package com.nn.common.update

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import androidx.core.content.FileProvider
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.bean.NResponse
import com.nn.common.bean.VersionBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.CommonObserver
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DeviceUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.NNLocationManager
import com.nn.common.utils.nonNull
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.lang.ref.SoftReference
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateManager {

    /**
     * The nested object is initialized on first access to holder, so getInstance always returns
     * the same lazily created instance.
     */
    private object SingletonHolder {
        val holder = UpdateManager()
    }

    companion object {
        fun getInstance() = SingletonHolder.holder
    }

    /**
     * A non-null subscription that is not yet disposed means a download is in progress. It is
     * cleared in both the error and completion handlers so a later download can start.
     */
    private var disposable: Disposable? = null

    private var updateDialog: UpdateTipDialog? = null
    /**
     * The activity is held softly so the singleton does not keep it alive. get() can return null,
     * and then the success handler shows nothing.
     */
    private var mActivity: SoftReference<Activity>? = null

    /**
     * 下载新的apk
     */
    @Synchronized
    private fun downloadNewApk(
        savePath: String,
        url: String,
        callback: ((result: Int, progress: Int, msg: String) -> Unit)?
    ) {
        // Returns early while a download is running. @Synchronized makes this check and the
        // assignment below atomic across callers.
        if (disposable != null && disposable?.isDisposed == false) {
            return
        }
        disposable = Api.getInstance().downloadApk(url)
            .flatMap { body ->
                // writes the response to savePath and emits the download progress in percent
                Flowable.create<Int>({ emitter ->
                    var input: InputStream? = null
                    var output: FileOutputStream? = null
                    try {
                        // A length of zero or less means the size is unknown. The file is still
                        // written and completion still fires, but no progress values are emitted.
                        val total = body.contentLength()
                        input = body.byteStream()
                        output = FileOutputStream(savePath)
                        val buffer = ByteArray(4096)
                        var downloaded = 0L
                        var read = input.read(buffer)
                        while (read != -1) {
                            output.write(buffer, 0, read)
                            downloaded += read
                            if (total > 0) {
                                // Multiplies before dividing in Long to keep precision; for
                                // example, 1,024 of 4,096 bytes gives 1024*100/4096 = 25.
                                emitter.onNext((downloaded * 100 / total).toInt())
                            }
                            read = input.read(buffer)
                        }
                        output.flush()
                        emitter.onComplete()
                    } catch (e: Exception) {
                        emitter.onError(e)
                    } finally {
                        // Both streams are closed whether the copy finished or threw.
                        closeQuietly(input)
                        closeQuietly(output)
                    }
                }, BackpressureStrategy.LATEST)
            }
            .toObservable()
            .debounce(200, TimeUnit.MICROSECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Int> { progress ->
                    callback?.invoke(1, progress, "")
                },
                Consumer {
                    // Releases the subscription so the guard at the top lets a retry through, then
                    // reports -1.
                    if (disposable != null && disposable?.isDisposed == false) {
                        disposable?.dispose()
                        disposable = null
                    }
                    callback?.invoke(-1, 0, "下载失败")
                },
                Action {
                    if (disposable != null && disposable?.isDisposed == false) {
                        disposable?.dispose()
                        disposable = null
                    }
                    callback?.invoke(2, 100, "下载完成")
                })
    }

    /**
     * Rethrows runtime exceptions from close but silently swallows checked ones such as
     * IOException.
     */
    internal fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ioe: RuntimeException) {
                throw ioe
            } catch (ignored: Exception) {
            }
        }
    }

    fun checkVersion(activity: Activity, showOther: Boolean) {
        // The activity is stored before the request, so the asynchronous success handler uses the
        // most recent caller.
        mActivity = SoftReference(activity)
        var requestDialog: Dialog? = null
        // When showOther is true, a progress dialog covers the request. The same flag also enables
        // the no-update dialog and bypasses the ignored-version list.
        if (showOther) {
            requestDialog = DialogUtil.showProgressDialog(activity, false)
        }
        val reqParams = mapOf(
            "platform" to 2,
            "appName" to "nn_accelerator",
            "deviceId" to DeviceUtil.getDeviceUUID(BaseApplication.appCtx).nonNull,
            "osVersion" to DeviceUtil.systemAndroidVersion.nonNull,
            "version" to AppUtil.getVersionCode(BaseApplication.appCtx),
            "timeStamp" to System.currentTimeMillis(),
            "latitude" to NNLocationManager.latitude,
            "longitude" to NNLocationManager.longitude
        )
        val url = "https://update-api.example/client/client-version/get-mobile-client-latest-version"
        Api.getInstance().getNewestVersion(url, reqParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonObserver<NResponse<VersionBean>>() {
                override fun onError(respType: Int, errorMsg: String) {
                    requestDialog?.dismiss()
                }

                override fun onSuccess(t: NResponse<VersionBean>) {
                    requestDialog?.dismiss()
                    // An isUpdate of 1 gives the forced dialog, 2 the optional one and 0 no
                    // update. A null retData or any other value shows nothing.
                    if (t.retData?.isUpdate == 1) {
                        mActivity?.get()?.apply {
                            // This non-local return leaves onSuccess and skips the dialog for an
                            // activity that is finishing.
                            if (isFinishing) return
                            showMandatoryDialog(this, t, showOther)
                        }
                    } else if (t.retData?.isUpdate == 2) {
                        mActivity?.get()?.apply {
                            if (isFinishing) return
                            showUnMandatoryDialog(this, t, showOther)
                        }
                    } else if (t.retData?.isUpdate == 0) {
                        if (showOther) {
                            mActivity?.get()?.apply {
                                if (isFinishing) return
                                showNoUpdateDialog(this)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Sends the same parameters, runs the blocking call on the IO dispatcher and returns the
     * result. The !! throws NullPointerException if the call produced null.
     */
    suspend fun checkVersion(): NResponse<VersionBean> {
        val reqParams = mapOf(
            "platform" to 2,
            "appName" to "nn_accelerator",
            "deviceId" to DeviceUtil.getDeviceUUID(BaseApplication.appCtx).nonNull,
            "osVersion" to DeviceUtil.systemAndroidVersion.nonNull,
            "version" to AppUtil.getVersionCode(BaseApplication.appCtx),
            "timeStamp" to System.currentTimeMillis(),
            "latitude" to NNLocationManager.latitude,
            "longitude" to NNLocationManager.longitude
        )
        val url = "https://update-api.example/client/client-version/get-mobile-client-latest-version"
        var response = null as NResponse<VersionBean>?
        withContext(Dispatchers.IO) {
            response = Api.getInstance().getNewestVersionSync(url, reqParams)
        }
        return response!!
    }

    private fun showNoUpdateDialog(activity: Activity) {
        DialogUtil.showSingleButtonDialog(activity,
            activity.getString(R.string.no_update_tip),
            activity.getString(R.string.common_dialog_ok),
            true) {}
    }

    private fun showMandatoryDialog(
        activity: Activity,
        t: NResponse<VersionBean>,
        showOther: Boolean
    ) {
        // The forced dialog downloads with autoDismiss set to false, so it stays on screen while
        // the installer opens.
        updateDialog = UpdateTipDialog(activity, mIsNeedForceUpdate = true)
        updateDialog?.show()
        updateDialog?.setContent(t.retData?.content)
        updateDialog?.setOnUpdateListener {
            startDownload(activity, t, false)
        }
    }

    /**
     * 非强制升级，支持忽略版本
     */
    private fun showUnMandatoryDialog(
        activity: Activity,
        t: NResponse<VersionBean>,
        showOther: Boolean
    ) {
        // Ignored versions are persisted as comma-joined longs; for example, "101,102" becomes
        // {101, 102}. Blank pieces are dropped, but a non-numeric piece makes toLong throw.
        val ignoredVersionSet = LinkedHashSet<Long>()
        val ignoredVersion = BaseApplication.defaultSp.getString("IGNORED_VERSION", "") ?: ""
        val ignoredVersionsArr = ignoredVersion.split(",").filter {
            it.isNotBlank()
        }
        ignoredVersionsArr.forEach {
            ignoredVersionSet.add(it.toLong())
        }
        val newestVersion = t.retData?.version ?: 0L
        // Automatic checks skip a missing version or one already shown. A user-started check
        // always shows the dialog.
        if (!showOther) {
            if (newestVersion == 0L || ignoredVersionSet.contains(newestVersion)) {
                return
            }
        }

        updateDialog = UpdateTipDialog(activity)
        updateDialog?.show()
        updateDialog?.setContent(t.retData?.content)
        updateDialog?.setOnUpdateListener {
            startDownload(activity, t, true)
        }
        // Once shown, the version is recorded as ignored, so automatic checks offer each optional
        // version only once.
        if (newestVersion != 0L) {
            ignoredVersionSet.add(newestVersion)
            val builder = StringBuilder()
            ignoredVersionSet.forEach {
                // The LinkedHashSet removes duplicates and keeps insertion order. For example,
                // {101, 102, 103} builds ",101,102,103", and replaceFirst removes the leading
                // comma to give "101,102,103".
                builder.append(",$it")
            }
            BaseApplication.defaultSp.edit()
                .putString("IGNORED_VERSION", builder.toString().replaceFirst(",", ""))
                .apply()
        }
    }

    private fun startDownload(
        activity: Activity,
        t: NResponse<VersionBean>,
        autoDismiss: Boolean
    ) {
        // Every download goes to the same file name, and FileOutputStream truncates it, so the
        // previous APK is overwritten.
        val saveFile = File(activity.getExternalFilesDir(null), "nn_accelerator.apk")
        if (!saveFile.exists()) {
            saveFile.createNewFile()
        }
        val savePath = saveFile.absolutePath
        val dUrl = t.retData?.url ?: ""
        downloadNewApk(savePath, dUrl) { result, progress, _ ->
            when (result) {
                -1 -> {
                    updateDialog?.updateProgress(100)
                    Handler().postDelayed({
                        updateDialog?.dismiss()
                        updateDialog = null
                    }, 1000)
                }
                1 -> {
                    updateDialog?.updateProgress(progress)
                }
                2 -> {
                    // After 500 ms the optional dialog is dismissed, the reference is cleared in
                    // both cases, and the installer is launched on the saved file.
                    Handler().postDelayed({
                        if (autoDismiss) {
                            updateDialog?.dismiss()
                        }
                        updateDialog = null
                        install(activity, saveFile.absolutePath)
                    }, 500L)
                }
            }
        }
    }

    internal fun install(context: Context, mSavePath: String) {
        val apkFile = File(mSavePath)
        val intent = Intent(Intent.ACTION_VIEW)
        // On API 24 and above the installer needs a content URI from FileProvider whose authority
        // matches a provider declared in the manifest, and the read grant lets the installer open
        // it. Older versions use a plain file URI. NEW_TASK is set in both branches because the
        // context may not be an activity.
        if (Build.VERSION.SDK_INT >= 24) {
            val apkUri = FileProvider.getUriForFile(context.applicationContext,
                "com.nn.nnstore.fileProvider",
                apkFile)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
