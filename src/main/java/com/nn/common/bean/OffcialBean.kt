package com.nn.common.bean

class OffcialBean
