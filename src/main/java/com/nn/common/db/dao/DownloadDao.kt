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
    @Query("select * from download_info where _id =:gameId LIMIT 1")
    fun getDownloadInfo(gameId: String): DownloadInfo?

    /**
     * All download records, whatever their state.
     *@return 信息
     */
    @Query("select * from download_info")
    fun getDownloads(): MutableList<DownloadInfo>

    /**
     * Several rows may share a package name.
     */
    @Query("select * from download_info where  _packageName =:packageName")
    fun getDownloadStateByPkg(packageName: String): MutableList<DownloadInfo>

    /**
     * 获取下载中游戏列表api
     */
    @Query("select * from download_info where _downloadState != 0")
    fun getDMData(): MutableList<DownloadInfo>

    /**
     * 下载数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloads(vararg downloadInfo: DownloadInfo)

    /**
     * REPLACE overwrites an existing record with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloads(downloads: List<DownloadInfo>)

    /**
     * 更新数据
     */
    @Update
    fun updateDownloadState(downloadInfo: DownloadInfo):Int

    /**
     * Same query as getDownloads, run as a suspend call.
     */
    @Query("select * from download_info")
    suspend fun suspendDownloads(): List<DownloadInfo>?


    @Query("select * from download_info where _downloadState != 0")
    fun queryDownloadingGames():LiveData<List<DownloadInfo>>

    /**
     * Deleting an absent id leaves the table unchanged.
     */
    @Query("delete from download_info where _id=:id")
    fun deleteDownloadInfoById(id:String)

}
