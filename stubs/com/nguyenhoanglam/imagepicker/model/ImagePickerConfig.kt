/* ImagePicker stand-in (the library is not served): only the members the app calls, written from
 * its callers. Picking goes through the system's own picker. */
package com.nguyenhoanglam.imagepicker.model

data class ImagePickerConfig(
    val statusBarColor: String = "#000000",
    val isLightStatusBar: Boolean = false,
    val toolbarColor: String = "#000000",
    val isMultipleMode: Boolean = false,
    val isFolderMode: Boolean = false,
    val maxSize: Int = Int.MAX_VALUE,
    val imageGridCount: GridCount = GridCount(3, 5),
)
