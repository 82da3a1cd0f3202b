package com.nn.common.bean

class RechargeConfigBean
