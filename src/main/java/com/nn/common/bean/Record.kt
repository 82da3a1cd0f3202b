package com.nn.common.bean

class Record
