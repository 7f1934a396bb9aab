/* ImagePicker stand-in (the library is not served): only the members the app calls, written from
 * its callers. Picking goes through the system's own picker. */
package com.nguyenhoanglam.imagepicker.model

import android.net.Uri

data class Image(val uri: Uri, val name: String, val bucketId: Long, val bucketName: String)
