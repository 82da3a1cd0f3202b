/*
 * Shows a web page in a WebView, loaded from a URL or from raw HTML passed in the starting intent,
 * with a title and a progress bar, and lets the page upload one image taken by the camera or
 * picked from the gallery. When the page asks for a file, the chrome client stores the page's
 * callback in uploadCallBack and calls checkCamera. That either opens the chooser at once or asks
 * for camera and storage permission first, with onRequestPermissionsResult resuming the flow.
 * onActivityResult then saves the picked image, or the camera photo in tempFile, and hands its Uri
 * to the callback. Cancelled or failed picks call clearUploadMessage instead.
 */
package com.nn.common.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.NonNull
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.nn.common.R
import com.nn.common.base.BaseActivity
import com.nn.common.base.BaseApplication
import com.nn.common.databinding.ActivityWebBinding
import com.nn.common.utils.BitmapZipUtil
import com.nn.common.utils.NNJavascriptInterface
import kotlinx.android.synthetic.main.activity_web.*
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

class WebActivity : BaseActivity<ActivityWebBinding>() {
    /**
     * Inflates activity_web as the content view; the synthetic tv_title, web_view and progress_bar
     * lookups used below rely on that layout.
     */
    override fun dataBinding(): ActivityWebBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_web)
    }

    /**
     * The file the camera intent writes to; showFileChooser sets a new one on each call, and
     * onActivityResult reads it back when no gallery Uri came back.
     */
    private var tempFile: File? = null
    /**
     * The page's pending upload callback, set in LeiGodWebChromeClient.onShowFileChooser; each
     * path that calls onReceiveValue sets it to null right after, so a later result finds nothing
     * left to answer.
     */
    private var uploadCallBack: ValueCallback<Array<Uri>>? = null

    companion object {
        const val REQUEST_CAMERA = 101
        const val REQUEST_CODE_FILE_CHOOSER = 100
    }

    override fun initListener() {
        //toolbar
        initToolbar()
        //webview
        initWebView()
    }

    @SuppressLint("SetTextI18n")
    private fun initToolbar() {
        // A missing WEB_TITLE extra leaves the title empty rather than showing null.
        val webTitle = intent.getStringExtra("WEB_TITLE")
        tv_title.text = webTitle ?: ""
    }

    @SuppressLint("SetJavaScriptEnabled", "addJavascriptInterface")
    private fun initWebView() {
        // Clients are set before any load, so the first page's progress, link handling and
        // onPageFinished padding all go through them.
        web_view.webChromeClient = LeiGodWebChromeClient(this)
        // WEB_TYPE_ANNOUNCEMENT defaults to false, so only callers that set it get the side
        // padding injected in onPageFinished.
        web_view.webViewClient = LeiGodWebViewClient(intent.getBooleanExtra("WEB_TYPE_ANNOUNCEMENT", false))
        // Drops these three named interfaces from the view; nn, added below, is the one this
        // activity exposes to page scripts.
        web_view.removeJavascriptInterface("searchBoxJavaBridge_")
        web_view.removeJavascriptInterface("accessibility")
        web_view.removeJavascriptInterface("accessibilityTraversal")
        web_view.settings.javaScriptEnabled = true
        web_view.settings.allowContentAccess = true
        web_view.settings.databaseEnabled = true
        web_view.settings.domStorageEnabled = true
        web_view.settings.savePassword = false
        web_view.settings.saveFormData = false
        web_view.settings.setAppCacheEnabled(true)
        // App cache files go under the activity's cache directory.
        web_view.settings.setAppCachePath(cacheDir.absolutePath)
        // Wide viewport plus overview mode lay pages out at their own width and zoom out to fit
        // the screen.
        web_view.settings.useWideViewPort = true
        web_view.settings.loadWithOverviewMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            web_view.settings.safeBrowsingEnabled = false
        }
        // Page scripts reach NNJavascriptInterface under the global name nn; onDestroy removes it
        // by the same name.
        web_view.addJavascriptInterface(NNJavascriptInterface(), "nn")
        val url = intent.getStringExtra("WEB_URL")
        //加载页面
        if (TextUtils.isEmpty(url)) {
            val webContent = intent.getStringExtra("web_content")
            web_view.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null)
        } else {
            web_view.loadUrl(url)
        }
    }

    @SuppressLint("NewApi")
    protected override fun onResume() {
        // The WebView is resumed and paused together with the activity, so the view follows the
        // screen's lifecycle.
        web_view.onResume()
        super.onResume()
    }

    @SuppressLint("NewApi")
    protected override fun onPause() {
        web_view.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        @NonNull permissions: Array<String>,
        @NonNull grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA) {
            // CAMERA and WRITE_EXTERNAL_STORAGE are always requested together, so the result must
            // have exactly two entries, both granted; a partial grant, e.g. camera granted and
            // storage denied, answers the page with null instead.
            if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showFileChooser()
            } else {
                clearUploadMessage()
            }
        }
    }

    /**
     * Runs the permission check for the camera. With both permissions granted the chooser opens at
     * once. Otherwise, if the system says a rationale should be shown for either permission, a
     * dialog explains first: its continue button asks again, while cancel or dismiss answer the
     * page with null. Without a rationale the request goes straight out, and the answer arrives in
     * onRequestPermissionsResult.
     */
    private fun checkCamera() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //具有拍照权限，直接调用相机
            showFileChooser()
        } else {
            //不具有拍照权限，需要进行权限申请
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                ) ||
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.camera_permission2)
                    .setPositiveButton(R.string.continue_text) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            REQUEST_CAMERA
                        )
                    }
                    .setNegativeButton(R.string.cancel) { _, _ -> clearUploadMessage() }
                    .setOnCancelListener { clearUploadMessage() }
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CAMERA
                )
            }
        }
    }

    /**
     * Builds a system chooser whose main entry is a gallery pick for images and whose extra entry
     * is the camera, told to write into a new tempFile. The camera returns no Uri of its own,
     * which is why onActivityResult falls back to tempFile when the result has no data.
     */
    private fun showFileChooser() {
        val pickIntent = Intent(Intent.ACTION_PICK, null)
        pickIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"
        )

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        tempFile = BitmapZipUtil.getTempBitmapFile(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val photoUri = FileProvider.getUriForFile(
                this, this.packageName + ".fileProvider",
                tempFile!!
            )
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        } else {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile))
        }
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_TITLE, getString(R.string.file_chooser))
        chooser.putExtra(Intent.EXTRA_INTENT, pickIntent)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
        startActivityForResult(chooser, REQUEST_CODE_FILE_CHOOSER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // A cancelled result and a result without data both give null here and send control to
            // the camera-file branch; backing out of the chooser, for example, ends there and then
            // in clearUploadMessage if tempFile does not exist.
            val pickedUri: Uri? = if (null == data || resultCode != RESULT_OK) null else data.data
            if (pickedUri == null) {
                // No picked image: fall back to the photo taken by the camera
                tempFile?.run {
                    if (!exists()) {
                        clearUploadMessage()
                        return
                    }
                    // The photo's rotation is read from its path before decoding. The decoded
                    // bitmap is turned by that angle, passed through decodeSampledBitmapFromBitmap
                    // with 300 by 300, and saved to a new file whose Uri goes to the page.
                    val degree = BitmapZipUtil.getBitmapDegree(absolutePath)
                    // use closes the input stream even if decoding or saving throws.
                    FileInputStream(this).use { stream ->
                        val bitmap = BitmapZipUtil.rotateBitmap(BitmapFactory.decodeStream(stream), degree)
                        val file = BitmapZipUtil.saveBitmap(
                            this@WebActivity,
                            BitmapZipUtil.decodeSampledBitmapFromBitmap(bitmap, 300, 300)
                        )
                        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                this@WebActivity,
                                this@WebActivity.packageName + ".fileProvider",
                                file
                            )
                        } else {
                            Uri.fromFile(file)
                        }
                        uploadCallBack?.onReceiveValue(arrayOf(uri))
                        uploadCallBack = null
                    }
                } ?: clearUploadMessage()
            } else {
                // A gallery Uri goes through rotateImage; a null bitmap from it ends in
                // clearUploadMessage through the elvis below.
                val bitmap = BitmapZipUtil.rotateImage(this, pickedUri)
                bitmap?.let {
                    val file = BitmapZipUtil.saveBitmap(
                        this,
                        BitmapZipUtil.decodeSampledBitmapFromBitmap(it, 300, 300)
                    )
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            this@WebActivity,
                            this@WebActivity.packageName + ".fileProvider",
                            file
                        )
                    } else {
                        Uri.fromFile(file)
                    }
                    uploadCallBack?.onReceiveValue(arrayOf(uri))
                    uploadCallBack = null
                } ?: clearUploadMessage()
            }
        }
    }

    /**
     * Answers the page with null, which the WebView treats as no file chosen, and drops the
     * callback so it cannot be answered twice.
     */
    private fun clearUploadMessage() {
        uploadCallBack?.onReceiveValue(null)
        uploadCallBack = null
    }

    protected override fun onDestroy() {
        // The view is detached from its parent before it is stopped, stripped of the nn interface
        // and destroyed, and all of this runs before super.onDestroy.
        if (web_view != null) {
            (web_view.parent as ViewGroup).removeView(web_view)
            web_view.stopLoading()
            web_view.removeJavascriptInterface("nn")
            web_view.settings.javaScriptEnabled = false
            web_view.clearHistory()
            web_view.clearView()
            web_view.removeAllViews()
            web_view.destroy()
        }
        super.onDestroy()
    }

    /**
     * Keeps http and https links inside the same view and hands alipay links to another app. Any
     * other scheme is consumed by returning true without loading it.
     */
    class LeiGodWebViewClient(private val isAnnouncement: Boolean) :
        WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // For announcements, a script sets 2% left and right padding on the body after each
            // page finishes.
            if (isAnnouncement) {
                view?.loadUrl("javascript:(function(){ document.body.style.paddingLeft = \"2%\";document.body.style.paddingRight = \"2%\";})();")
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The newer overload forwards to the string one, so both API paths share the same
            // rules; a null request becomes the string "null" and falls through to return true.
            return shouldOverrideUrlLoading(view, request?.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url == null) return false
            if (url.startsWith("http") || url.startsWith("https")) {
                view?.loadUrl(url)
                return true
            }

            if (url.startsWith("alipay")) {
                try {
                    // Parses the link as an intent URI, marks it browsable and clears any explicit
                    // component, so only activities that accept browsable intents for it can open
                    // it. It starts from the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK; if no app handles it, the exception is printed and
                    // the link is still consumed.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory("android.intent.category.BROWSABLE")
                    intent.component = null
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    BaseApplication.appCtx.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        }
    }

    /**
     * Callbacks reach the activity only through weakReferences.get() and fall back to the
     * superclass when it returns null.
     */
    class LeiGodWebChromeClient(var activity: WebActivity) :
        WebChromeClient() {
        private val weakReferences: WeakReference<Activity> = WeakReference(activity)
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            weakReferences.get()?.let {
                // At 100 the bar hides; any lower value shows it again and sets its progress, e.g.
                // a reload reporting 10, 60 and 100 shows the bar, fills it, then hides it.
                if (newProgress == 100) {
                    it.progress_bar.visibility = View.GONE
                } else {
                    if (it.progress_bar.visibility == View.GONE)
                        it.progress_bar.visibility = View.VISIBLE
                    it.progress_bar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            } ?: super.onProgressChanged(view, newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Stores the page callback before checkCamera, since every later path answers it
            // through uploadCallBack. Returning true tells the WebView that this app is handling
            // the file request.
            weakReferences.get()?.run {
                val webActivity = this as WebActivity
                webActivity.uploadCallBack = filePathCallback
                webActivity.checkCamera()
            }
            return true
        }

    }
}
