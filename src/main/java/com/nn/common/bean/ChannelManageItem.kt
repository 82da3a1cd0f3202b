package com.nn.common.bean

class ChannelManageItem
