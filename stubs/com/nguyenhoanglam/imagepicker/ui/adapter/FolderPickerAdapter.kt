/* ImagePicker stand-in (the library is not served): only the members the app calls, written from
 * its callers. Picking goes through the system's own picker. */
package com.nguyenhoanglam.imagepicker.ui.adapter

import com.nguyenhoanglam.imagepicker.listener.OnFolderClickListener

/** The folder list: a tapped folder goes to callback. */
class FolderPickerAdapter(@JvmField val callback: OnFolderClickListener)
