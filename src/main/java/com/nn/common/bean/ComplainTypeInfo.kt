package com.nn.common.bean

class ComplainTypeInfo
