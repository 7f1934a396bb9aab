/* ImagePicker stand-in (the library is not served): only the members the app calls, written from
 * its callers. Picking goes through the system's own picker. */
package com.nguyenhoanglam.imagepicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ImagePickerToolbar(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
