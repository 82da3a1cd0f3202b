package com.nn.common.bean

/**
 * 上传图片的结果：image_key 交给投诉（order/complain/create 的 image_key），image_url 可显示
 */
data class UploadImageResponseInfo(val image_key: String?, val image_url: String?)
