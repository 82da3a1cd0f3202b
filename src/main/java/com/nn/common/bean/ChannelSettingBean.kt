package com.nn.common.bean

class ChannelSettingBean
