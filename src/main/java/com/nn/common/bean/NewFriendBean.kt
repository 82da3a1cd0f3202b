package com.nn.common.bean

class NewFriendBean
