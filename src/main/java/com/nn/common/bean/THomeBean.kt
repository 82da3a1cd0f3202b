package com.nn.common.bean

class THomeBean
