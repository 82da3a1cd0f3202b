package com.nn.common.bean

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.nn.common.db.table.UserBean
import com.nn.common.net.tool.JsonConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Server JSON read through the converters Api.kt installs, into the beans the screens show.
 */
class BeanJsonTest {
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(JsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()

    private inline fun <reified T> parse(json: String): T =
        retrofit.responseBodyConverter<T>(object : TypeToken<T>() {}.type, arrayOf())
            .convert(json.toResponseBody("application/json".toMediaType()))!!

    @Test
    fun userGoodsDetailAndRentHomeParse() {
        val user = parse<NResponse<UserBean>>(
            """{"retCode":"100","retMsg":"ok","retData":{"userId":7,"token":"t7","nickName":"Ann","sex":"female"}}"""
        )
        assertEquals("100", user.retCode)
        assertEquals(listOf(7, "t7", "Ann", "female"), user.retData!!.run { listOf(userId, token, nickName, sex) })

        val detail = parse<NResponse<RentGoodsDetail>>(
            """{"retCode":"100","retData":{"id":3,"goods_name":"Top account","goods_price":"10","deposit":"50",
            "short_lease":3,"max_lease":72,"start_hour":"22:00","end_hour":"08:00","is_collect":1,"goods_status":"4",
            "thumb":["a.png"],"price_pkg":[{"id":"12","package_id":1,"price":"10","title":"Hourly","time_range":"22-7"}],
            "goods_attrs":[{"title":"Heroes","size":2,"is_show_capital":"1","show_type":"1",
            "list":[{"id":5,"pid":0,"values":"Ashe","ucFirst":"A","thumb":"h.png"}]}]}}"""
        ).retData!!
        assertEquals(listOf(3, "Top account", "50", 3, 72, 1, "4", listOf("a.png")), detail.run {
            listOf(id, goods_name, deposit, short_lease, max_lease, is_collect(), goods_status, thumb)
        })
        val pkg = detail.price_pkg[0]
        assertEquals(listOf(12, 1, "10", "Hourly", "22-7", false),
            listOf(pkg.id.toInt(), pkg.package_id, pkg.price, pkg.title, pkg.time_range, pkg.selected))
        val attr = detail.goods_attrs[0]
        assertEquals(listOf("Heroes", 2, "1", "1"), listOf(attr.title, attr.size, attr.is_show_capital(), attr.show_type))
        assertEquals(AttrItem(5, 0, "Ashe", "h.png", null, "A"), attr.list[0])

        val home = parse<NResponse<RentHomeDatas>>(
            """{"retCode":"100","retData":{"preClassList":[{"id":1,"class_id":9,"icon":"i.png","title":"New"}],
            "categoryList":[{"id":"17","classes":[{"id":"9","title":"Hero Game","icon":"g.png","game_ucfirst":"H"}],
            "recentData":[],"hotData":[{"id":"9","title":"Hero Game"}]}]}}"""
        ).retData!!
        assertEquals(RentHomeDatas.PreClass(1, 9, "i.png", "New"), home.preClassList!![0])
        val hot = home.categoryList!!.find { it.id == "17" }!!
        assertEquals(RentGame("9", null, "Hero Game", "g.png", "H"), hot.classes!![0])
        assertEquals("Hero Game", hot.hotData!![0].title)
    }
}
