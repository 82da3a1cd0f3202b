package com.nn.common.db.dao

import androidx.room.Dao

/**
 * Tables communities and labels; nothing reads or writes them through this DAO yet.
 */
@Dao
interface CommunityDao
