/* ImagePicker stand-in (the library is not served): only the members the app calls, written from
 * its callers. Picking goes through the system's own picker. */
package com.nguyenhoanglam.imagepicker.ui.imagepicker

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig

/**
 * Config is ignored here, unlike the library: isMultipleMode, maxSize and folder mode are not
 * applied.
 */
class ImagePickerLauncher(private val launcher: ActivityResultLauncher<String>) {
    /** Opens the system's picker for images; several may be chosen. */
    fun launch(config: ImagePickerConfig) = launcher.launch("image/*")
}

/** Registers the picker; the callback gets the chosen images, an empty list when cancelled. */
fun ComponentActivity.registerImagePicker(callback: (ArrayList<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        callback(uris.mapTo(ArrayList()) { toImage(this, it) })
    })

private fun toImage(context: Context, uri: Uri): Image {
    val columns = arrayOf(
        MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
    )
    val cursor = try {
        context.contentResolver.query(uri, columns, null, null, null)
    } catch (e: Exception) {
        null
    }
    cursor?.use {
        if (it.moveToFirst()) {
            fun text(column: String) = it.getColumnIndex(column).let { i -> if (i < 0) null else it.getString(i) }
            return Image(
                uri, text(columns[0]) ?: uri.lastPathSegment.orEmpty(),
                text(columns[1])?.toLongOrNull() ?: 0L, text(columns[2]).orEmpty()
            )
        }
    }
    return Image(uri, uri.lastPathSegment.orEmpty(), 0L, "")
}
