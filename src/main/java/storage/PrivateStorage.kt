package storage

import android.os.Environment
import com.lormerel.privatespace.secretgallery.R

/**
 * The fields are set once, on first use of the object. ROOT_DIR keeps the storage path of that
 * moment.
 */
object PrivateStorage {
    /** The lock screen's keys on a 3-column grid: digits, with skip at 9 and confirm at 11. */
    @JvmField
    val keywords: MutableList<String> =
        mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "Skip", "0", "OK")

    /** Album covers by index: 0 the default album, 1 the recycle bin, 2.. for new albums. */
    @JvmField
    val covers = intArrayOf(
        R.drawable.cover_0, R.drawable.cover_1, R.drawable.cover_2,
        R.drawable.cover_3, R.drawable.cover_4, R.drawable.cover_5
    )

    /**
     * The names pair with covers by index, so both arrays must keep the same length and order.
     */
    @JvmField
    val COVER_NAMES = arrayOf("default", "recycle", "green", "blue", "pink", "purple")

    /** Where earlier versions kept their files, under ".files/<album>/". */
    @JvmField
    val ROOT_DIR: String = Environment.getExternalStorageDirectory().absolutePath + "/PrivateSpace"
}
