/*
 * Uploads an image file as a multipart request with a fixed plain-text description and returns the
 * server response through the caller-supplied reference instead of a return value.
 */
package com.nn.common.db.repository

import com.nn.common.bean.NResponse
import com.nn.common.bean.RespUpload
import com.nn.common.net.core.Api
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

//上传图片
suspend fun uploadWork(file: File, result: Ref.ObjectRef<NResponse<RespUpload>>) {
    val desc = "app_user_header".toRequestBody("text/plain".toMediaType())
    val requestFile = file.asRequestBody("image/*".toMediaType())
    // The form field is named multipartFile and carries the file's own name as the filename.
    val body = MultipartBody.Part.createFormData("multipartFile", file.name, requestFile)
    result.element = Api.getInstance().upload(desc, body)
}
