/*
 * The helpers fit together as one flow. A picked image is read with rotateImage, or a camera file
 * with getBitmapDegree and rotateBitmap. It is then shrunk with decodeSampledBitmapFromBitmap and
 * written by saveBitmap into the same images folder that getTempBitmapFile uses.
 */
package com.nn.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 网页上传图片：拍照临时文件、按 EXIF 方向摆正、缩小、存成 JPEG
 */
object BitmapZipUtil {

    /**
     * 拍照用的临时文件（cache 目录，FileProvider 可共享）
     */
    fun getTempBitmapFile(context: Context): File {
        // Uses the external cache first, and the internal cache when external storage is
        // unavailable.
        val dir = File(context.externalCacheDir ?: context.cacheDir, "images")
        dir.mkdirs()
        // Names come from the millisecond clock, so two calls within one millisecond get the same
        // file.
        return File(dir, "temp_${System.currentTimeMillis()}.jpg")
    }

    /**
     * 图片 EXIF 里的旋转角度：0、90、180 或 270
     */
    fun getBitmapDegree(path: String): Int = try {
        degreeOf(ExifInterface(path))
    } catch (e: Exception) {
        0
    }

    private fun degreeOf(exif: ExifInterface): Int =
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            // Mirrored orientations are not mapped and fall through to 0.
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

    fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap {
        // Returns the same instance for 0, so don't recycle the input without checking whether the
        // result is the same object.
        if (degree == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degree.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * 按 2 的幂缩小，宽高仍不小于 reqWidth × reqHeight
     */
    fun decodeSampledBitmapFromBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        var sampleSize = 1
        // Doubles while half the size still meets both bounds. For example, 4000×3000 with 800×600
        // goes to 2, then 4, and stops since 500 < 800, decoding to 1000×750.
        while (bitmap.width / (sampleSize * 2) >= reqWidth && bitmap.height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        if (sampleSize == 1) return bitmap
        // inSampleSize only works while decoding, so the bitmap is first encoded as a JPEG at
        // quality 100.
        val bytes = ByteArrayOutputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.toByteArray()
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // A failed decode keeps the original bitmap.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: bitmap
    }

    /**
     * 存成 JPEG（cache 目录），返回文件
     */
    fun saveBitmap(context: Context, bitmap: Bitmap): File {
        val file = getTempBitmapFile(context)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * 读出相册图片并按 EXIF 方向摆正；读不了为 null
     */
    fun rotateImage(context: Context, uri: Uri): Bitmap? = try {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        // The stream is reopened because decodeStream consumed the first one; no stream or no
        // orientation tag gives 0.
        val degree = context.contentResolver.openInputStream(uri)?.use { degreeOf(ExifInterface(it)) } ?: 0
        bitmap?.let { rotateBitmap(it, degree) }
    } catch (e: Exception) {
        null
    }
}
