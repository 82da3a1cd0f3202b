package com.nn.common.db.repository

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.nn.common.bean.Data
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.GoodPagingSource
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.db.viewmodel.OrderViewModel
import com.nn.common.db.viewmodel.RentHomeViewModel
import com.nn.common.db.viewmodel.RentSearchViewModel
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Repositories and view models as InjectorUtils hands them to the screens, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class DataJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer(0).start()
        System.setProperty("nn.host", server.url())
    }

    @After
    fun stop() {
        System.clearProperty("nn.host")
        server.stop()
    }

    @Test
    fun smsLoginStoresUser() = runBlocking {
        val repository = InjectorUtils.getLoginRepository(app)
        assertEquals(Status.SUCCESS, repository.clickGetVer("13800000001", 86, this).status)
        repository.cancelTimerJob()
        val code = server.state().smsCode("13800000001")

        assertEquals(Status.ERROR, repository.loginByPhoneSms("13800000001", "000000".takeIf { it != code } ?: "111111", 86).status)
        val login = repository.loginByPhoneSms("13800000001", code, 86)
        assertEquals(Status.SUCCESS, login.status)
        assertEquals(10001, login.retData!!.userId)
        AppDatabase.getDB(app).query("SELECT userId, token, nickName FROM users", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(10001, it.getInt(0))
            assertEquals(login.retData!!.token, it.getString(1))
            assertFalse(it.getString(2).isNullOrEmpty())
        }
    }

    @Test
    fun rentListPagesGoodsOfClassWithFilter() {
        val viewModel = InjectorUtils.provideRentSearchViewModelFactory(app).create(RentSearchViewModel::class.java)
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<Data>() {
                override fun areItemsTheSame(oldItem: Data, newItem: Data) = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: Data, newItem: Data) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main, Dispatchers.Main
        )
        val scope = MainScope()
        // Kings Valley (class 104), area 312, cheapest first: the RentListActivity query.
        scope.launch {
            viewModel.goods(104, 0, 0, 312, 0, "", "low_price", "", "").collectLatest { differ.submitData(it) }
        }
        val end = System.currentTimeMillis() + 10_000
        while (differ.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()
        assertEquals(listOf("Star rank, starter", "King rank, full skins"), differ.snapshot().items.map { it.goods_name })
        assertFalse(GoodPagingSource.isEmpty)
        assertTrue(GoodPagingSource.rent_hostname.startsWith(server.url()))
    }

    @Test
    fun factoriesBuildScreenViewModels() {
        val made = listOf(
            InjectorUtils.provideLoginViewModelFactory(app).create(LoginViewModel::class.java),
            InjectorUtils.provideHomeViewModelFactory(app).create(HomeViewModel::class.java),
            InjectorUtils.provideRentHomeViewModelFactory(app).create(RentHomeViewModel::class.java),
            InjectorUtils.provideOrderViewModelFactory(app).create(OrderViewModel::class.java),
            InjectorUtils.provideValueAddedServiceViewModelFactory(app).create(ValueAddedServiceViewModel::class.java),
        )
        assertEquals(
            listOf(LoginViewModel::class, HomeViewModel::class, RentHomeViewModel::class, OrderViewModel::class,
                ValueAddedServiceViewModel::class),
            made.map { it::class }
        )
        // Details, assets and order confirmation are separate screens showing one goods detail.
        val factory = InjectorUtils.provideRentSearchViewModelFactory(app)
        assertSame(
            factory.create(RentSearchViewModel::class.java).liveDataGoodsDetail,
            factory.create(RentSearchViewModel::class.java).liveDataGoodsDetail
        )
    }
}
