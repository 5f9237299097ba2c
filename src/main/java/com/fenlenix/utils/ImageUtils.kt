/*
 * Decodes only the photo's bounds, picks a power-of-two sample that brings the longer side to
 * MAX_SIDE or under, decodes again at that sample and writes a JPEG at quality 80 into the cache.
 * When the second decode yields no bitmap, the original file comes back unchanged.
 */
package com.fenlenix.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks a photo before it is uploaded: at most 1024 px on its longer side, saved as JPEG in the
 * app's cache.
 */
class ImageUtils private constructor() {

    fun getCompressedImageFile(file: File, context: Context): File {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        var sample = 1
        // Example: a side of 4000 px gives 4000, then 2000, then 1000 at sample 4, so the loop
        // stops there.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        val out = File(context.cacheDir, "upload_" + file.nameWithoutExtension + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }

    companion object {
        private const val MAX_SIDE = 1024
        private val instance = ImageUtils()

        fun getInstant(): ImageUtils = instance
    }
}
