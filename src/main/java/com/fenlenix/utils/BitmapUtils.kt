package com.fenlenix.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Photo files for the camera and the pickers: a temporary file for a capture, its removal, and a
 * bitmap scaled down to the screen for showing a photo.
 */
object BitmapUtils {

    fun resamplePic(context: Context, imagePath: String?): Bitmap? {
        val metrics = context.resources.displayMetrics
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / Math.max(1, metrics.widthPixels),
            options.outHeight / Math.max(1, metrics.heightPixels)))
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(imagePath, options)
    }

    @Throws(IOException::class)
    fun createTempImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg",
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir)
    }

    /** A picked picture (a content Uri) copied into a temporary file of the app's own. */
    fun copyToTempImageFile(context: Context, uri: Uri): File {
        val file = createTempImageFile(context)
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    fun deleteImageFile(context: Context, imagePath: String?): Boolean =
        imagePath != null && File(imagePath).delete()
}
