package com.nn.common.bean

class ChannelConfig
