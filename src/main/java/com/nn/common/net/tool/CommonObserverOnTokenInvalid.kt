/*
 * Deletes all rows in the user table of the app database.
 */
package com.nn.common.net.tool

import com.nn.common.base.BaseApplication.Companion.appCtx
import com.nn.common.db.dao.AppDatabase

/**
 * token失效时删除数据库用户信息
 */
 fun deleteUserOnTokenInvalid(){
    AppDatabase.getDB(appCtx).userDao().deleteAll()
}
