package com.nn.common.db.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 游戏列表页的 ViewModel (启动页只声明了它)
 */
class GameListViewModel : ViewModel()
