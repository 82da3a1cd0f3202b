/*
 * Stores and reads key-value settings in the private SharedPreferences file sp_local_config. Every
 * value is written as a String: the basic types use toString, and any other object becomes Gson
 * JSON. The get methods rebuild the value from the runtime type of the default value they are
 * given. Each operation first calls init, which fetches the preferences again. All writes go
 * through SPCompat, which calls Editor.apply by reflection and falls back to commit.
 */
package com.nn.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.nn.common.base.BaseApplication
import java.lang.reflect.Method

object SPUtils {

    const val FILE_NAME = "sp_local_config"

    /**
     * Holds the instance most recently fetched by init. The public methods call init again instead
     * of reading this field, so it is reassigned on every call.
     */
    var sp: SharedPreferences? = null

    private fun init(context: Context): SharedPreferences {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return sp!!
    }

    fun <E> put(key: String, value: E) {
        put(BaseApplication.appCtx, key, value)
    }

    operator fun <E : Any> get(key: String, defaultValue: E): E {
        return get(BaseApplication.appCtx, key, defaultValue)
    }


    /**
     * SP中写入值，基本类型以字符串保存，其他对象序列化为JSON
     *
     * @param key    键
     * @param value 值
     * @param <E>
     */
    fun <E> put(context: Context, key: String, value: E) {
        val editor = init(context).edit()

        // String and the five primitive wrappers are stored as their toString text; for example,
        // 3.5f becomes "3.5". A later get must pass a default of the matching type to parse the
        // text back.
        if (value is String || value is Int || value is Boolean || value is Float || value is Long || value is Double) {
            editor.putString(key, value.toString())
        } else {
            // Every other value, including null, goes through a new Gson instance. Gson writes
            // null as the text "null".
            editor.putString(key, Gson().toJson(value))
        }

        SPCompat.apply(editor)
    }


    /**
     * SP中读取值，按默认值的类型转换，其他对象从JSON反序列化
     *
     * @param key           键
     * @param defaultValue 默认值
     * @param <E>
     * @return
     */
    operator fun <E : Any> get(context: Context, key: String, defaultValue: E): E {
        // A missing key returns defaultValue as it is. For
        // example, get("k", 0) returns 0 when "k" is absent.
        val value = init(context).getString(key, null) ?: return defaultValue

        // The branch follows the type of defaultValue, not the type that was written. A key saved
        // as 5 and read with get(k, 0L) returns 5L. Stored text that is not numeric throws
        // NumberFormatException in the Int, Float, Long and Double branches.
        return when (defaultValue) {
            is String -> {
                value as E
            }
            is Int -> {
                value!!.toInt() as E
            }
            is Boolean -> {
                // toBoolean returns true only for "true" in any letter case. Any other text gives
                // false instead of failing.
                value.toBoolean() as E
            }
            is Float -> {
                value!!.toFloat() as E
            }
            is Long -> {
                value!!.toLong() as E
            }
            is Double -> {
                value!!.toDouble() as E
            }
            else -> {
                // The JSON is parsed into the runtime class of defaultValue, so the result has
                // that exact class.
                Gson().fromJson(value, defaultValue.javaClass) as E
            }
        }

    }

    /**
     * 删除sp文件中的某个数值
     *
     * @param key key
     */
    fun remove(context: Context, key: String?) {
        val editor = init(context).edit()
        editor.remove(key)

        SPCompat.apply(editor)
    }

    /**
     * 清除sp文件中的所有值
     */
    fun clear(context: Context) {
        val editor = init(context).edit()
        editor.clear()

        SPCompat.apply(editor)
    }

    /**
     * 查询sp文件中是否存在某个key
     *
     * @param key key
     * @return true or false
     */
    fun contains(context: Context, key: String?): Boolean {
        return init(context).contains(key)
    }

    operator fun contains(key: String?): Boolean {
        return contains(BaseApplication.appCtx, key)
    }

    /**
     * 获取所有的SP值, 遍历SP map
     *
     * @return
     */
    fun getAll(context: Context): Map<String, *> {
        return init(context).all
    }

    /**
     * 进行序列化保存对象
     *
     * @param key    key
     * @param value
     */
    fun saveObject(key: String, value: Any) {
        put(key, value)
    }

    /**
     * 读取对象
     *
     * @param key    key
     * @param clazz  class
     * @param <E>
     * @return 序列化的值
     */
    fun <E : Any> readObject(key: String, clazz: Class<E>): E? {
        try {
            // newInstance builds a default only to pick the Gson branch and the target class. If
            // the key is absent, that fresh instance is what comes back. A class without an
            // accessible no-argument constructor, or any parse error, results in null.
            return get(key, clazz.newInstance())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 通过反射调用apply提交，找不到时使用commit
     *
     */
    private object SPCompat {

        /**
         * Looked up once, when SPCompat is first used.
         */
        private val sApplyMethod = findApplyMethod()

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        private fun findApplyMethod(): Method? {
            try {
                val clz = SharedPreferences.Editor::class.java
                return clz.getMethod("apply")
            } catch (e: NoSuchMethodException) {
            }

            return null
        }

        /**
         * SharedPreferences.Editor进行apply，失败时commit
         *
         * @param editor
         */
        fun apply(editor: SharedPreferences.Editor) {
            try {
                if (sApplyMethod != null) {
                    // If the reflective call throws, control falls through to commit, so the edit
                    // is still written.
                    sApplyMethod.invoke(editor)
                    return
                }
            } catch (e: Exception) {
            }

            // commit writes synchronously on the calling thread.
            editor.commit()
        }
    }
}
