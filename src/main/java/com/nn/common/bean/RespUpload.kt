package com.nn.common.bean

class RespUpload
