package com.nn.common.bean.chat

class FriendInfoBean
