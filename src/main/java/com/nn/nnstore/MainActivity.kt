/*
 * Hosts two bottom-navigation pages, rent home and mine. Switching hides every fragment, then
 * shows or adds the chosen one under its class-name tag. That name is saved with the instance
 * state and used on recreation to show the page again and reselect its nav item. An observer of
 * the logged-in user updates the nav head image, logs in analytics, runs the welcome check and
 * starts IM. Callbacks registered by name with FunctionManager let other screens mark a login, log
 * out, set the red dot or reset the mine page. onResume checks the version again to set that red
 * dot.
 */
package com.nn.nnstore

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.nn.common.base.BaseActivity
import com.nn.common.bean.VersionBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import com.nn.common.struct.FunctionWithParamOnly
import com.nn.common.update.UpdateManager
import com.nn.common.utils.AppUtil
import com.nn.common.utils.DeviceUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger
import com.nn.common.utils.NNLocationManager
import com.nn.common.utils.ToastUtil
import com.nn.im.IMKit
import com.nn.im.config.IMOptions
import com.nn.im.interfaces.OnEventListener
import com.nn.im.message.Message
import com.nn.libminecenter.activity.OneLoginActivity
import com.nn.libminecenter.activity.WelcomeUserActivity
import com.nn.libminecenter.fragment.MineFragment
import com.nn.nnstore.databinding.RentActivityMainBinding
import com.nn.nnstore.fragment.RentHomeFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Bundle key that stores the visible page fragment's class name between onSaveInstanceState and
 * onCreate.
 */
const val LAST_FRAGMENT_TAG = "last_fragment_tag"

/**
 * These indices are the keys of navigationFragmentsCreators and the cases in displayFragment. Any
 * other index makes displayFragment throw IndexOutOfBoundsException.
 */
const val RENT_PAGE_INDEX = 0
const val MY_PAGE_INDEX = 1

@Route(path = "/main/MainActivity")
class MainActivity : BaseActivity<RentActivityMainBinding>() {


    private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }
    private val homeViewModel by viewModels<HomeViewModel> { InjectorUtils.provideHomeViewModelFactory(this) }

    /**
     * Time in milliseconds of the back press that last showed the toast. It starts at 0, so the
     * first press always toasts.
     */
    private var firstBackTime: Long = 0
    /**
     * The page that onActivityResult forwards results to. It is set on every displayFragment call.
     */
    private var currentFragment: Fragment? = null

    private val locationManager by lazy { NNLocationManager(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start opens the rent page and selects its nav item.
        if (savedInstanceState == null) {
            displayFragment(RENT_PAGE_INDEX)
            binding.lottieBottomNavigation.selectedItemId(R.id.rent)
        } else {
            // This is null if no visible page was found when state was saved. findFragmentByTag
            // then returns nothing, and the rent page is used.
            val lastName = savedInstanceState.getString(LAST_FRAGMENT_TAG)
            val fragment = supportFragmentManager.findFragmentByTag(lastName)
            if (fragment != null) {
                supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            } else {
                displayFragment(RENT_PAGE_INDEX)
                binding.lottieBottomNavigation.selectedItemId(R.id.rent)
            }
            // Keeps the nav selection in line with the page restored above. A null or unknown name
            // leaves the selection as it is.
            when (lastName) {
                RentHomeFragment::class.java.name -> binding.lottieBottomNavigation.selectedItemId(R.id.rent)
                MineFragment::class.java.name -> binding.lottieBottomNavigation.selectedItemId(R.id.my)
            }
        }
    }

    companion object {
        const val BUNDLE_KEY_FRAGMENT_TAG = "last_fragment_tag"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val i = supportFragmentManager.fragments.iterator()
        while (i.hasNext()) {
            val it = i.next()
                // Glide's request-manager fragment is skipped, so only a page class name is saved.
                // The first visible page found wins.
                if (it.isVisible && it !is SupportRequestManagerFragment) {
                    outState.putString(LAST_FRAGMENT_TAG, it.javaClass.name)
                    break
                }
        }
        super.onSaveInstanceState(outState)
    }

    override fun dataBinding(): RentActivityMainBinding =
            DataBindingUtil.setContentView(this, R.layout.rent_activity_main)

    override fun initViewModel() {
        // Each emission of the stored user drives the nav bar and the login side effects. A null
        // user means logged out.
        loginViewModel.user.observe(this, Observer {
            // Logged out: clear the head image and return to the rent page.
            if (it == null) {
                binding.lottieBottomNavigation.setHeadUrl(headUrl = null)
                showFirstFragment()
            } else {
                SensorsDataAPI.sharedInstance().login(it.userId.toString())
                loginViewModel.report(it.userId)
                binding.lottieBottomNavigation.setHeadUrl(headUrl = it.userUrlNn)
                // IM starts for a user kept from an earlier run too; a fresh login restarts it with the new token and
                // alone gets the welcome check
                if (imLoginPending) startWelcomeUser()
                // startIM clears imLoginPending and sets imRunning, so later emissions for the
                // same user skip both calls. The welcome check must come first because it reads
                // imLoginPending before startIM clears it.
                if (imLoginPending || !imRunning) startIM(it.token, it.userId)
                Log.d("imc", "user changed!")
            }
        })
    }

    private var welcomeUserJob: Job? = null
    /**
     * Any earlier check is cancelled, so only one runs. The job lives in lifecycleScope.
     * WelcomeUserActivity opens only when the call succeeds and retData is true.
     */
    private fun startWelcomeUser() {
        welcomeUserJob?.cancel()
        welcomeUserJob = lifecycleScope.launch {
            loginViewModel.isEjectSex().run {
                if (this.status == Status.SUCCESS
                        && this.retData != null
                        &&  (this.retData as Boolean)) {
                    Logger.e("跳转性别选择页面")
                    startActivity(Intent(this@MainActivity, WelcomeUserActivity::class.java))
                }
            }
        }
    }

    override fun initListener() {
        // Both items need a login. When logged out, the handler opens OneLoginActivity, puts the
        // selection back on rent, and returns before checkLogin.
        binding.lottieBottomNavigation.setOnNavigationItemSelectedListener {
            when (it) {
                R.id.my -> {
                    if (!loginViewModel.isLogin()) {
                        startActivity(Intent(this@MainActivity, OneLoginActivity::class.java))
                        binding.lottieBottomNavigation.selectedItemId(R.id.rent)
                        return@setOnNavigationItemSelectedListener
                    }
                    displayFragment(MY_PAGE_INDEX)
                    FunctionManager.getInstance().invokeFunction("bottom_navigation")
                }
                R.id.rent -> {
                    if (!loginViewModel.isLogin()) {
                        startActivity(Intent(this@MainActivity, OneLoginActivity::class.java))
                        binding.lottieBottomNavigation.selectedItemId(R.id.rent)
                        return@setOnNavigationItemSelectedListener
                    }
                    displayFragment(RENT_PAGE_INDEX)
                    FunctionManager.getInstance().invokeFunction("bottom_navigation")
                }
            }
            // Reached after a page switch, or for an id matching neither item.
            loginViewModel.checkLogin()
        }
        // Called by name through FunctionManager after a logout from settings; it returns the
        // selection to the rent page.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("setting_logout") {
            override fun function() {
                Logger.e("退出登录")
                binding.lottieBottomNavigation.selectedItemId(R.id.rent)
            }
        })
        // Does nothing unless the mine page has already been added under its class-name tag.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("on_login") {
            override fun function() {
                val mFragment: Fragment? = supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)
                if (mFragment == null || mFragment !is MineFragment) return
                mFragment.showFirst()
            }
        })
        // The argument is cast to Boolean, and the caller passes whether the mine item shows its
        // red dot.
        FunctionManager.getInstance().addFunction(object : FunctionWithParamOnly<Any?>("show_red_dot") {
            override fun function(o: Any?) {
                val showRedDot: Boolean = o as Boolean
                binding.lottieBottomNavigation.showMyRedDot(showRedDot)
            }
        })
        // "user_login" runs before the user row is written: IM (and the first-login welcome check) start once the
        // observer sees that user
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("user_login") {
            override fun function() {
                imLoginPending = true
            }
        })
        // Clearing imRunning makes the next non-null user emission start IM again, even without
        // user_login.
        FunctionManager.getInstance().addFunction(object : FunctionNoParamNoResult("user_logout") {
            override fun function() {
                imRunning = false
                IMKit.instance.disconnect()
            }
        })
    }

    /**
     * imLoginPending is set by "user_login" and cleared by startIM. imRunning is set by startIM
     * and cleared by "user_logout". Together, in the user observer, they decide whether to start
     * IM.
     */
    @Volatile
    private var imLoginPending = false
    @Volatile
    private var imRunning = false

    /**
     * Builds the IM options from the token, the user id and the device UUID. Each dispatched
     * message is converted to a ChatMessage and inserted through the message DAO; a message that
     * converts to null is dropped.
     */
    private fun startIM(token: String, userId: Int) {
        imLoginPending = false
        imRunning = true
        val dao = AppDatabase.getDB(applicationContext).messageDao()
        val options = IMOptions.fromSetting(token, userId, DeviceUtil.getDeviceUUID(applicationContext) ?: "")
        IMKit.instance.init(applicationContext, options, object : OnEventListener {
            override fun dispatchMsg(msg: Message<*>) {
                ChatMessage.fromProtoMessage(msg)?.let { dao.insert(it) }
            }
        })
        IMKit.instance.connect()
    }

    override fun initData() {
        // Runs the update check with this activity once the data setup runs.
        UpdateManager.getInstance().checkVersion(this, false)
    }

    /**
     * On API 23 and up without READ_PHONE_STATE, it asks for the permission with code 100 and
     * returns without tracking. Otherwise it tracks the install at once.
     */
    private fun firstApp() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        100)
                return
            }
            trackAppInstall()
        } else {
            trackAppInstall()
        }
    }

    private fun trackAppInstall() {
        // The channel comes from the manifest meta-data "UMENG_CHANNEL". Any exception is printed
        // and swallowed, so tracking never stops the caller.
        try {
            val properties = JSONObject()
            properties.put("DownloadChannel", AppUtil.getAppMetaData(this, "UMENG_CHANNEL"))
            SensorsDataAPI.sharedInstance().trackAppInstall(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showFirstFragment() {
        displayFragment(RENT_PAGE_INDEX)
        binding.lottieBottomNavigation.selectedItemId(R.id.rent)
    }

    override fun onBackPressed() {
        // A second press within 2000 ms finishes the activity. For example, a toast at t=10000
        // followed by a press at 11500 (a gap of 1500) finishes it. A press at 12500 instead (a
        // gap of 2500) toasts again and resets the time.
        if (System.currentTimeMillis() - firstBackTime > 2000) {
            firstBackTime = System.currentTimeMillis()
            ToastUtil.show(R.string.again_click_back_app)
        } else {
            finishAfterTransition()
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy. This also creates the lazy manager if it was never used.
        locationManager.removeLocationListener()
        super.onDestroy()
    }

    /**
     * The creators are lambdas, so a new fragment is built only when displayFragment finds no
     * fragment under that index's tag.
     */
    private val navigationFragmentsCreators = mapOf<Int, () -> Fragment>(
            RENT_PAGE_INDEX to { RentHomeFragment() },
            MY_PAGE_INDEX to { MineFragment() }
    )

    /**
     * Hides every attached fragment except Glide's, then shows the existing page for the index or
     * adds a new one to nav_host_fragment. The tag is the fragment's class name, which matches
     * both the lookups here and the name saved in onSaveInstanceState. The !! cannot see null,
     * because any index other than the two keys has already thrown in the when.
     * commitAllowingStateLoss lets a switch go through even after state has been saved.
     */
    private fun displayFragment(index: Int) {
        val trans = supportFragmentManager.beginTransaction()
        val willRemove = supportFragmentManager.fragments
        val i = willRemove.iterator()
        while (i.hasNext())  {
            val f = i.next()
            if (f is SupportRequestManagerFragment) {
                continue
            }
            trans.hide(f)
        }
        val fragment = when (index) {
            RENT_PAGE_INDEX -> supportFragmentManager.findFragmentByTag(RentHomeFragment::class.java.name)
            MY_PAGE_INDEX -> supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)
            else -> throw IndexOutOfBoundsException()
        }?.also {
            trans.show(it)
        } ?: navigationFragmentsCreators[index]!!().also {
            trans.add(R.id.nav_host_fragment, it, it::class.java.name)
        }
        currentFragment = fragment
        trans.commitAllowingStateLoss()
    }

    private var redDotJob: Job? = null

    override fun onResume() {
        super.onResume()
        redDotJob?.cancel()
        // The previous check is cancelled, so only the latest result sets the dot.
        redDotJob = lifecycleScope.launch {
            val result = UpdateManager.getInstance().checkVersion()
            var showRedDot = false
            // Update states 1 and 2 both show the dot. A null retData, or any other state, hides
            // it.
            if (result.retData != null && (result.retData as VersionBean).isUpdate() == 1) {
                showRedDot = true
            } else if (result.retData != null && (result.retData as VersionBean).isUpdate() == 2) {
                showRedDot = true
            }
            binding.lottieBottomNavigation.showMyRedDot(show = showRedDot)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to the page shown last, not to hidden ones.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is the one firstApp uses for READ_PHONE_STATE.
        if (requestCode == 100) {
            trackAppInstall()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent returns early. An intent with "exist" set to true closes this activity.
        val isExist = intent?.getBooleanExtra("exist", false) ?: return
        if (isExist) {
            finish()
        }
    }

}
