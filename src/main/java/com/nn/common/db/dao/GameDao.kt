/*
 * Room access to NNGameTable, where the localType column places each row in one list. Most list
 * reads LEFT JOIN NNDownloadTable on id, so each game carries its download state and
 * downloadedByte, and returning LiveData makes them re-emit when either table changes. gameSource
 * splits the all-games list into a 0 group and a non-0 group. The transactional
 * insertGames(recent, hot, all) is the refresh path: it clears the table, inserts the full list,
 * and then retags rows as recent or hot.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.nn.common.bean.GameShowData
import com.nn.common.db.table.GameBean

@Dao
interface GameDao {
    companion object{
        private const val TAG = "GameDao"
    }

    //游戏列表页-》所有游戏页查询游戏+下载信息
    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable " +
            "LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id " +
            "where NNGameTable.localType=0 ORDER BY updateTime DESC")
    /**
     * Because of the LEFT JOIN, a game with no download row still appears, with null state and
     * downloadedByte.
     */
    fun loadAllGamesWithDownInfo(): LiveData<List<GameShowData>>

    /**
     * 群民安页-》所有游戏页查询游戏+下载信息
     */
    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable " +
            "LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where NNGameTable.localType=0 and NNGameTable.gameSource=0 ORDER BY updateTime DESC")
    /**
     * Same as loadAllGamesWithDownInfo, but limited to gameSource 0.
     */
    fun loadCivilGamesWithDownInfo(): LiveData<List<GameShowData>>

    /**
     * 外部-》所有游戏页查询游戏+下载信息
     */
    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable " +
            "LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where NNGameTable.localType=0 and NNGameTable.gameSource != 0 ORDER BY updateTime DESC")
    /**
     * The complement of the civil query; a row whose gameSource is NULL matches neither query.
     */
    fun loadExternalGamesWithDownInfo(): LiveData<List<GameShowData>>

    /**
     * 获取游戏下载数据
     */
    @Query("select NNGameTable.* ,NNDownloadTable.state from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id ORDER BY updateTime DESC")
    fun getGames(): LiveData<List<GameBean>>


    /**
     * Only updateTime sorts descending. hasLiked and then hasFollowed sort ascending, so a row
     * with hasLiked -1 lists before one with 1.
     */
    @Query("select NNGameTable.* from NNGameTable where localType=0 ORDER BY hasLiked,hasFollowed,updateTime DESC")
    fun getGamesTest(): MutableList<GameBean>


    /**
     * 根据id获取游戏数据
     */
    @Query("select * from NNGameTable where id=:gameId LIMIT 1")
    fun queryGame(gameId: String): GameShowData?

    @Query("select * from NNGameTable where id=:gameId LIMIT 1")
    fun loadGameById(gameId: String): GameBean?

    @Query("select * from NNGameTable where id=:gameId LIMIT 1")
    suspend fun loadGameBeanById(gameId: String): GameBean?

    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where NNGameTable.id=:gameId LIMIT 1")
    fun loadGameShowDataById(gameId: String): GameShowData?

    /**
     * 根据gameids获取游戏数据
     */
    @Query("select * from NNGameTable where id in(:gameIds) ORDER BY localType DESC")
    fun loadGamesByIds(gameIds: Array<String>): MutableList<GameBean>

    /**
     * 根据gameids获取游戏数据
     */
    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where NNGameTable.id in(:gameIds) ORDER BY NNGameTable.localType DESC")
    fun loadDMGamesWithDownInfo(gameIds: MutableList<String>):LiveData<List<GameShowData>>

    /**
     * 热门游戏(本地)
     */
    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where localType=1 ORDER BY updateTime DESC")
    fun loadHotGames(): LiveData<List<GameShowData>>

    /**
     * 最近游戏(本地)
     */
    @Query("select  NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where localType=2 ORDER BY updateTime DESC")
    fun loadRecentGames(): LiveData<List<GameShowData>>

    /**
     * insertGames clears the whole table, so rows tagged 5 here, or 6 below, are gone after a
     * refresh until they are inserted again.
     */
    @Query("select  NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where localType=5 ORDER BY updateTime DESC")
    fun loadFollowedGames(): LiveData<List<GameShowData>>

    //广场ca游戏
    @Query("select  NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where localType=6 ORDER BY updateTime DESC")
    fun loadLikedGames(): LiveData<List<GameShowData>>

    /**
     * Filters only on isPreOnline, so rows of any localType can appear; with no ORDER BY, their
     * order is unspecified.
     */
    @Query("select  NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where isPreOnline=1")
    fun loadPreOnlineGamesWithDownInfo(): LiveData<List<GameShowData>>


    /**
     * With no localType filter, rows from every list are returned, sorted by id.
     */
    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id ORDER BY NNGameTable.id ASC")
    fun loadAllGamesASC(): LiveData<List<GameShowData>>

    /**
     * Matches the term anywhere in gameName or gameNamePinYin; a % or _ in the term acts as a LIKE
     * wildcard.
     */
    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where (gameName like '%'||:gameName||'%' or gameNamePinYin like '%'||:gameName||'%' ) and NNGameTable.localType=0 ORDER BY updateTime DESC")
    fun searchGameAllLocal(gameName: String): LiveData<List<GameShowData>>

    /**
     * The same search, narrowed to gameSource 0.
     */
    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where (gameName like '%'||:gameName||'%' or gameNamePinYin like '%'||:gameName||'%' ) and NNGameTable.localType=0 and NNGameTable.gameSource=0 ORDER BY updateTime DESC")
    fun searchGameCivilLocal(gameName: String): LiveData<List<GameShowData>>

    /**
     * The same search, narrowed to a gameSource other than 0.
     */
    @Query("select NNGameTable.*,NNDownloadTable.state,NNDownloadTable.downloadedByte from NNGameTable LEFT JOIN NNDownloadTable ON NNGameTable.id=NNDownloadTable.id where (gameName like '%'||:gameName||'%' or gameNamePinYin like '%'||:gameName||'%' ) and NNGameTable.localType=0 and NNGameTable.gameSource!=0 ORDER BY updateTime DESC")
    fun searchGameExternalLocal(gameName: String): LiveData<List<GameShowData>>

    //插入数据，关联，全面覆盖，推荐游戏，最近游戏
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGames(vararg game: GameBean)

    /**
     * A conflicting existing row is overwritten in full, localType included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGames(games: MutableList<GameBean>)

    /**
     * 0:全部游戏；1：热门游戏；2：最近游戏；5：关注；6:广场like
     * 先清空，插入全部游戏，再按gameId标记最近游戏和热门游戏
     */
    @Transaction
    fun insertGames(
        recentList: MutableList<GameBean>?,
        hotList: MutableList<GameBean>?,
        allList: MutableList<GameBean>?
    ) {
        // Empties the table first, so rows tagged 5 or 6 and pre-online rows are lost too; because
        // of the transaction, observers never see the emptied table.
        clear()
        //1 全部游戏
        if (allList?.isNotEmpty() == true) {
            // Forces localType 0 on each object before inserting, which changes the caller's
            // objects.
            for (game in allList) {
                game.localType = 0
            }
            // Skipped when allList is null or empty, which leaves the table empty.
            insertGames(allList)
        }

        //2 最近游戏
        if (recentList?.isNotEmpty() == true) {
            // Retagging changes only rows already inserted from allList; a recent game whose id is
            // absent there is not added.
            for (game in recentList) {
                updateRecentGameById(game.gameId)
            }
        }
        ////2.1 热门游戏
        if (hotList?.isNotEmpty() == true) {
            // Runs after the recent pass, so a game in both lists ends as hot: id A is inserted as
            // 0, set to 2, then set to 1.
            for (game in hotList) {
                updateHotGameById(game.gameId)
            }
        }
    }

    /**
     * Matches rows by primary key and overwrites every column; an object with no matching row
     * changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGames(vararg game: GameBean)

    @Query("update NNGameTable set localType=2 where id =:gameId")
    fun updateRecentGameById(gameId: String)

    @Query("update NNGameTable set localType=1 where id =:gameId")
    fun updateHotGameById(gameId: String)

    // 将所有游戏的好感度和关注状态都重置
    @Query("UPDATE NNGameTable SET hasFollowed=-1,hasLiked=-1")
    fun updateGameFollowByIds(gameIds: String)

    /**
     * Sets one game's follow flag, whereas the bulk statement above resets every row to -1.
     */
    @Query(" UPDATE NNGameTable SET hasFollowed =:hasFollowed WHERE id=:gameId")
    fun updateGameFollowById(hasFollowed: Int, gameId: String)

    /**
     * Returns null when no row has this id; queryGameLike behaves the same way.
     */
    @Query("select hasFollowed from NNGameTable where id=:gameId")
    suspend fun queryGameFollow(gameId: String):Int?

    @Query("select hasLiked from NNGameTable where id=:gameId")
    suspend fun queryGameLike(gameId: String):Int?

    @Query("UPDATE NNGameTable SET hasLiked=-1 where id=:gameId")
    fun updateGameLikeByIds(gameId: String)

    /**
     * Writes any like value, whereas updateGameLikeByIds only resets one row to -1.
     */
    @Query("UPDATE NNGameTable SET hasLiked =:hasLiked WHERE id=:gameId")
    fun updateGameLikeById(hasLiked: Int, gameId: String)

    /**
     * The row to delete is matched by the primary key of the given object.
     */
    @Delete
    fun deleteGame(game: GameBean)

    /**
     * Runs the same statement as deleteGamesByLocation.
     */
    @Query("delete from NNGameTable where localType =:localType")
    fun deleteType(localType: Int)

    @Query("delete from NNGameTable")
    fun deleteAllGame()

    /**
     * Removes both hot (1) and recent (2) rows.
     */
    @Query("delete from NNGameTable where localType=1 or localType=2")
    fun deleteRecentGames()

    @Query("delete from NNGameTable where localType=:location ")
    fun deleteGamesByLocation(location: Int)

    /**
     * Removes pre-online rows whatever their localType.
     */
    @Query("DELETE FROM NNGameTable WHERE isPreOnline = 1 ")
    fun deleteAllPreOnlineGame()

    /**
     * Same effect as deleteAllGame; insertGames calls this one inside its own transaction.
     */
    @Transaction
    @Query("delete from NNGameTable")
    fun clear()

}
