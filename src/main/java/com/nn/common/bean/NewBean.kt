package com.nn.common.bean

class NewBean
