package com.nn.common.bean

class SmsBean
