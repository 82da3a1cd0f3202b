/*
 * Serializes request bodies and parses reply bodies with the Gson passed to create, which is the
 * only way to get an instance.
 */
package com.nn.common.net.tool

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson 转换器: 请求体写成 JSON, 响应体按给定的 Gson 读取(Gson 为 lenient 时宽松解析)
 */
class JsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    /**
     * Returns a converter for any type, so converter factories added after this one never receive
     * a reply type.
     */
    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // use closes the ResponseBody even when parsing throws.
        return Converter<ResponseBody, Any?> { body ->
            body.use { adapter.read(gson.newJsonReader(it.charStream())) }
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The cast to TypeAdapter<Any?> lets toJson take the value untyped; Retrofit hands it only
        // values of the declared parameter type.
        val adapter = gson.getAdapter(TypeToken.get(type)) as com.google.gson.TypeAdapter<Any?>
        return Converter<Any?, RequestBody> { value ->
            adapter.toJson(value).toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }

    companion object {
        fun create(gson: Gson): JsonConverterFactory = JsonConverterFactory(gson)
    }
}
