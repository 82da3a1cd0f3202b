package com.nn.common.bean

class UploadImageResponseInfo
