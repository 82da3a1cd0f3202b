package com.nn.common.bean

class ChannelMsgData
