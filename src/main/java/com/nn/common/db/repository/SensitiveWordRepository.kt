/*
 * Keeps one shared sensitive-word filter per process. On the first run it downloads the word list
 * page by page, saves it to the local database and builds a SensitiveWordFilter from it. Later
 * runs find stored rows and rebuild the filter from the database instead. Until getSensitiveWords
 * has built the filter, queryWords returns text unchanged.
 */
package com.nn.common.db.repository

import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.dao.SensitiveWordDao
import com.nn.common.db.table.SensitiveWord
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger
import com.nn.common.utils.SensitiveWordFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SensitiveWordRepository private constructor(database: AppDatabase) {

    companion object {
        @Volatile
        private var instance: SensitiveWordRepository? = null

        @JvmStatic
        fun getInstance(database: AppDatabase): SensitiveWordRepository {
            // Double-checked locking creates one instance, and the database passed on later calls
            // is ignored.
            return instance ?: synchronized(this) {
                instance ?: SensitiveWordRepository(database).also { instance = it }
            }
        }
    }

    private val sensitiveWordDao: SensitiveWordDao = database.sensitiveWordDao()

    /**
     * Null until getSensitiveWords builds it; queryWords does no masking while it is null.
     */
    private var filter: SensitiveWordFilter? = null

    private fun initSensitiveWordFilter() {
        Logger.i("数据库查询")
        // 从数据库加载所有敏感词
        val start = System.currentTimeMillis()
        val wordDaoAll = sensitiveWordDao.queryWords()
        Logger.i("数据库查询消耗时间为：" + (System.currentTimeMillis() - start))
        Logger.i("数据库大小: " + wordDaoAll.size)
        // Returning here leaves filter null, so text stays unmasked.
        if (wordDaoAll.isEmpty()) {
            Logger.e("数据库敏感词为空")
            return
        }
        // 初始化敏感词过滤器
        Logger.i("初始化敏感词库")
        val initStart = System.currentTimeMillis()
        this.filter = SensitiveWordFilter(wordDaoAll)
        Logger.i("初始化敏感词库消耗时间为：" + (System.currentTimeMillis() - initStart))
        Logger.i("敏感词库大小：" + (filter?.sensitiveWordMap?.toMutableMap()?.size))
    }

    suspend fun getSensitiveWords() {
        return withContext(Dispatchers.IO) {
            val cnt = sensitiveWordDao.count()
            // Any stored row skips the whole download; the filter is then built from the stored words.
            if (cnt > 0) {
                Logger.e("不需要拉取敏感词库: $cnt")
                // The null check keeps repeated calls from rebuilding the filter from the
                // database.
                if (filter == null) initSensitiveWordFilter()
                return@withContext
            }
            // 提取敏感词
            var pageNo = 0
            // Starting at Int.MAX_VALUE lets the first request run; each page then replaces it
            // with the server's page count. Because of the pre-increment, the first request asks
            // for page 1, 500 words at a time.
            var pages = Int.MAX_VALUE

            val allWords = ArrayList<SensitiveWord>()
            val sWords = ArrayList<String>()

            while (++pageNo <= pages) {
                Logger.i("pageNo: $pageNo, pages: $pages")
                val response = Api.getInstance4().getSensitiveWords(pageNo, 500)
                // A retCode other than "100" or a missing retData stops paging, but the words
                // already gathered are still saved and used.
                if (response.retCode != "100") {
                    break
                }
                val datas = response.retData
                if (datas == null) {
                    break
                }
                allWords.addAll(datas.records)
                datas.records.forEach {
                    sWords.add(it.content)
                }

                pages = datas.pages
            }
            // 保存到数据库
            Logger.i("allWords: ${allWords.size}, pages: $pages")
            // Once any rows are stored, later calls take the database branch and never download
            // again.
            sensitiveWordDao.insert(allWords)

            Logger.i("初始化敏感词库 ${sWords.size}")
            val initStart = System.currentTimeMillis()
            // The filter is built from the downloaded strings, even when the list is empty, so
            // filter is non-null after this path.
            filter = SensitiveWordFilter(sWords)
            Logger.i("初始化敏感词库消耗时间为：" + (System.currentTimeMillis() - initStart))
            Logger.i("敏感词库大小：" + (filter?.sensitiveWordMap?.toMutableMap()?.size))

        }
    }

    /**
     * 替换敏感词为 *
     */
    fun queryWords(content: String): String {
        Logger.i("替换敏感词")
        val start = System.currentTimeMillis()
        // A null filter or a null replacement result falls through to returning content as given.
        filter?.also { f ->
            f.replaceSensitiveWord(content, 2, "*")?.also { replaceWords ->
                val end = System.currentTimeMillis()
                Logger.i("替换敏感词结果：" + replaceWords)
                Logger.i("替换敏感词消耗时间为：" + (end - start))
                return replaceWords
            }
        }
        return content
    }

    /**
     * 生成替换词
     */
    private fun generateReplaceWords(src: String): String {
        // Gives one '*' per character, e.g. "abc" becomes "***".
        var len = src.length
        return buildString {
            while (len-- > 0) {
                append('*')
            }
        }
    }
}
