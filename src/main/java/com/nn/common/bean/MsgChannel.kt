package com.nn.common.bean

class MsgChannel
