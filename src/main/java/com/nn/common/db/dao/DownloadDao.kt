/*
 * Room access to download_info records, offering lookups by id and package name, lists ordered
 * newest first by createTime, REPLACE inserts, whole-row updates and deletion by id. Most methods
 * are plain blocking calls. Only suspendDownloads suspends, and only queryDownloadingGames returns
 * an observable LiveData.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.DownloadInfo

@Dao
interface DownloadDao {

    /**
     * 根据游戏id获取下载信息
     */
    @Query("select * from download_info where id =:gameId")
    fun getDownloadInfo(gameId: String): DownloadInfo?

    /**
     * 根据下载状态
     *@return 信息
     */
    @Query("select * from download_info where state = \${DownloadState.COMPLETED}")
    fun getDownloads(): MutableList<DownloadInfo>

    /**
     * Several records may share one package name; the newest createTime comes first.
     */
    @Query("select * from download_info where  packageName =:packageName ORDER BY createTime DESC")
    fun getDownloadStateByPkg(packageName: String): MutableList<DownloadInfo>

    /**
     * 获取下载中游戏列表api
     */
    @Query("select * from download_info order by createTime desc ")
    fun getDMData(): MutableList<DownloadInfo>

    /**
     * 下载数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloads(vararg downloadInfo: DownloadInfo)

    /**
     * List form of insertDownloads; both forms replace a conflicting row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloads(downloads: List<DownloadInfo>)

    /**
     * 更新数据
     */
    @Update
    fun updateDownloadState(downloadInfo: DownloadInfo):Int

    /**
     * Suspend counterpart of getDownloads, with createTime ordering added.
     */
    @Query("select * from download_info where state = \${DownloadState.COMPLETED} order by createTime desc")
    suspend fun suspendDownloads(): List<DownloadInfo>?


    @Query("select * from download_info where state != \${DownloadState.COMPLETED} order by createTime desc")
    fun queryDownloadingGames():LiveData<List<DownloadInfo>>

    /**
     * Deletes nothing and raises no error when the id is absent.
     */
    @Query("delete from download_info where id=:id")
    fun deleteDownloadInfoById(id:String)

}
