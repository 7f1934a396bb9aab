/* ImagePicker stand-in (the library is not served): only the members the app calls, written from
 * its callers. Picking goes through the system's own picker. */
package com.nguyenhoanglam.imagepicker.model

data class GridCount(val portrait: Int, val landscape: Int)
