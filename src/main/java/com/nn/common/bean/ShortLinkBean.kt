package com.nn.common.bean

class ShortLinkBean
