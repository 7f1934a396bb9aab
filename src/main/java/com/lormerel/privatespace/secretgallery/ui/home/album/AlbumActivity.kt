/*
 * Shows one album's media in a three-column grid and handles selection, import and batch file
 * operations on it. loadMedia refills mediaList, the list the adapter displays, from the database
 * and keeps the album's stored size in step. A long press, the more menu or select-all turns
 * selectionMode on. Taps then flip each item's selected flag, and updateSelectionUi redraws the
 * toolbar and action bar from those flags. Action buttons go through showOperationDialog, which
 * asks for confirmation and then hands the selected items to an OperatingFileDialog. Adding media
 * first asks for storage permission, then imports the picked images into this album.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.gyf.immersionbar.ImmersionBar
import com.lormerel.privatespace.secretgallery.MyApplication
import com.lormerel.privatespace.secretgallery.R
import com.lormerel.privatespace.secretgallery.dao.MyDatabase
import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumDialog
import com.lormerel.privatespace.secretgallery.ui.dialog.AlbumMoreDialog
import com.lormerel.privatespace.secretgallery.ui.dialog.OperatingFileDialog
import com.lormerel.privatespace.secretgallery.ui.dialog.PromptDialog
import com.lxj.xpopup.core.PopupInfo
import com.nguyenhoanglam.imagepicker.model.GridCount
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import com.lormerel.privatespace.secretgallery.databinding.ActivityAlbumBinding
import app.album.adapter.PrivateMediaAdapter
import app.export.PhotoGridCompactSpacing
import app.vault.Album
import app.vault.PrivateMedia
import pub.devrel.easypermissions.EasyPermissions
import com.lormerel.privatespace.secretgallery.utils.ToastUtils

class AlbumActivity : BaseBindingActivity<ActivityAlbumBinding>(), View.OnClickListener, EasyPermissions.PermissionCallbacks, OnItemClickListener, OnItemLongClickListener {
    /**
     * When true, a tap toggles an item's selection instead of opening the preview. A long press,
     * the more menu or the select-all button sets it, and exitSelectionMode clears it.
     */
    @JvmField var selectionMode = false
    /**
     * This is the same list instance the adapter is built on, so code changes it in place and then
     * notifies the adapter rather than replacing it.
     */
    @JvmField val mediaList: ArrayList<PrivateMedia> = ArrayList()
    lateinit var adapter: PrivateMediaAdapter
    /**
     * Read from the "album" intent extra in initViews. Its id and name decide the title and which
     * buttons show, and loadMedia writes its size back.
     */
    lateinit var album: Album

    /**
     * Registered when the activity is constructed, so the launcher exists before the activity
     * starts. An empty pick does nothing.
     */
    private val imagePickerLauncher = registerImagePicker { images ->
        if (images.isNotEmpty()) {
            val imagePaths: ArrayList<String> = ArrayList()
            for (image in images) {
                // Each picked image is passed on only as its URI string; the log line just records
                // its metadata.
                imagePaths.add(image.uri.toString())
                ToastUtils.log(
                    "images",
                    "uri=" + image.uri + ",name=" + image.name + ",bucketId=" + image.bucketId + ",bucketName=" + image.bucketName
                )
            }
            // Back press and outside touch are turned off, so the import dialog cannot be
            // dismissed while it runs.
            val builder = PopupInfo()
            builder.isDismissOnBackPressed = false
            builder.isDismissOnTouchOutside = false
            val dialog = OperatingFileDialog(this).apply {
                // Imports go into the album shown here. filePaths is cleared first, so only this
                // pick is imported.
                this.albumId = album.id
                this.filePaths.clear()
                this.filePaths.addAll(imagePaths)
                this.setOperation(OperatingFileDialog.OperatingType.Import)
                this.setOnDone(AlbumReloadAction(this@AlbumActivity))
                this.onResult = AlbumDeleteAction(this@AlbumActivity)
                this.popupInfo = builder
            }
            dialog.show()
        }
    }

    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (selectionMode){
            // In selection mode a tap gives a 50 ms vibration, using VibrationEffect from API 26
            // and the older millisecond overload below it, and then flips that item's selected
            // flag.
            val vibrator = MyApplication.getInstance()
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator //获取手机马达
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        50,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.vibrate(50)
            }
            mediaList[position].selected=!(mediaList[position].selected)
            // Only the tapped row is rebound. updateSelectionUi then refreshes the count in the
            // title and the action bar.
            quickAdapter.notifyItemChanged(position)
            updateSelectionUi()
        }else{
            val intent = Intent(this@AlbumActivity, AlbumPreviewActivity::class.java)
            // Outside selection mode the whole list is passed along with the tapped index, so the
            // preview can start at that item and page through the rest.
            intent.putExtra("data", mediaList)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    /**
     * Reloads the album's media from the database into the shared list and refreshes the whole
     * grid and the empty-state view. The stored album size is rewritten only when it differs: with
     * a stored size of 5 and 4 rows found, size becomes 4 and the album row is updated, while
     * equal counts skip the write.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun loadMedia(){
        mediaList.clear()
        mediaList.addAll(MyDatabase.Companion.getInstance().getPrivateMediaDao().findByAlbumId(album.id))
        adapter.notifyDataSetChanged()
        binding.noneImageLayout.visibility = if (mediaList.isEmpty()) View.VISIBLE else View.GONE
        if(album.size != mediaList.size) {
            album.size = mediaList.size
            MyDatabase.Companion.getInstance().getAlbumDao().update(album)
        }
    }

    /**
     * Sets up the status bar, routes every toolbar and action button to onClick, and builds the
     * grid adapter over mediaList.
     */
    override fun initViews() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.page_color)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
        }.init()
        // A missing "album" extra makes this cast throw. The album must be set before
        // updateSelectionUi runs, because it reads the album's name and id.
        album = intent.getSerializableExtra("album") as Album
        binding.backBtn.setOnClickListener(this)
        binding.addMediaBtn.setOnClickListener(this)
        binding.moreBtn.setOnClickListener(this)
        binding.allSelectBtn.setOnClickListener(this)
        binding.albumDeleteBtn.setOnClickListener(this)
        binding.albumExportBtn.setOnClickListener(this)
        binding.albumMoveBtn.setOnClickListener(this)
        binding.albumRestoreBtn.setOnClickListener(this)
        // Three columns with compact spacing; this activity receives the item taps and long
        // presses.
        adapter = PrivateMediaAdapter(mediaList).apply {
            binding.recyclerView.layoutManager = GridLayoutManager(this@AlbumActivity, 3)
            binding.recyclerView.adapter = this
            binding.recyclerView.addItemDecoration(PhotoGridCompactSpacing())
            setOnItemClickListener(this@AlbumActivity)
            setOnItemLongClickListener(this@AlbumActivity)
        }

        updateSelectionUi()

        // Move and restore exclude each other: only the album with id 99 shows restore, and every
        // other album shows move.
        binding.albumMoveBtn.visibility=View.GONE
        binding.albumRestoreBtn.visibility=View.GONE
        if(album.id==99){
            binding.albumRestoreBtn.visibility=View.VISIBLE
        }else{
            binding.albumMoveBtn.visibility=View.VISIBLE
        }
    }

    override fun inflateBinding(): ActivityAlbumBinding = ActivityAlbumBinding.inflate(layoutInflater)

    /**
     * Leaves selection mode, clears both the selected and locked flags on every item, and rebinds
     * the whole grid. The UI is redrawn before the flags are cleared, but its non-selection branch
     * does not use the selected count.
     */
    fun exitSelectionMode() {
        selectionMode = false
        updateSelectionUi()
        mediaList.forEach {
            it.selected = false
            it.locked = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Redraws the toolbar from selectionMode and the selected flags. In selection mode the title
     * shows the count, and the action bar appears only when at least one item is selected. The
     * toggle reads unselect all when every item is selected (3 of 3) and select all otherwise (2
     * of 3).
     */
    @SuppressLint("SetTextI18n")
    fun updateSelectionUi() {
        val selectedCount = mediaList.count { it.selected }
        if (selectionMode){
            binding.allSelectBtn.visibility=View.VISIBLE
            binding.moreBtn.visibility=View.GONE

            binding.addMediaBtn.hide()

            binding.backBtn.setImageResource(R.drawable.ic_close)

            if (selectedCount>0) binding.selectModelLayout.visibility= View.VISIBLE else binding.selectModelLayout.visibility= View.GONE
            binding.allSelectBtn.text=getString(if (selectedCount==mediaList.size) R.string.unselect_all else R.string.select_all)
            binding.titleTv.text="${getString(R.string.selected)} $selectedCount"

        }else{
            binding.allSelectBtn.visibility=View.GONE
            binding.moreBtn.visibility=View.VISIBLE
            binding.selectModelLayout.visibility= View.GONE

            binding.addMediaBtn.show()

            binding.titleTv.text=album.name
            binding.backBtn.setImageResource(R.drawable.ic_back_menu)
        }

        // Checked after both branches, so album 99 never shows the add button in either mode.
        if (album.id==99){
            binding.addMediaBtn.hide()
        }

        binding.noneImageLayout.visibility = if (mediaList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Asks for confirmation, then runs the operation on the selected items. The selection is
     * gathered when the user confirms, not when this method is called. A null albumId leaves the
     * operation dialog's own albumId unchanged.
     */
    fun showOperationDialog(albumId: Int?, message: String, operation: OperatingFileDialog.OperatingType) {
        val builder  = PopupInfo()
        val dialog = PromptDialog(this).apply {
            this.setMessage(message)
            this.setOnConfirm {
                val privateMedias = ArrayList<PrivateMedia>()
                for (media in mediaList) {
                    if (media.selected) privateMedias.add(media)
                }
                // This inner builder shadows the outer one and stops the progress dialog from
                // being dismissed by back press or outside touch.
                val builder  = PopupInfo()
                builder.isDismissOnBackPressed=false
                builder.isDismissOnTouchOutside=false
                OperatingFileDialog(this@AlbumActivity).apply {
                    this.setOperation(operation)
                    if(albumId != null) this.albumId = albumId
                    this.privateMedias.clear()
                    this.privateMedias.addAll(privateMedias)
                    this.setOnDone(AlbumLoadAction(this@AlbumActivity))
                    this.popupInfo = builder
                }.show()
            }
        }
        dialog.popupInfo = builder
        dialog.show()
    }

    /**
     * Starts selection mode with the pressed item selected and every item locked; in selection
     * mode it does nothing. It always returns true, reporting the long press as handled.
     */
    override fun onItemLongClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        if (!selectionMode){
            val vibrator = MyApplication.getInstance()
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator //获取手机马达
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        50,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.vibrate(50)
            }
            selectionMode = true
            mediaList.forEach { it.locked=true }
            mediaList[position].selected=true
            // The full grid is rebound because the locked flag changed on every item, not just the
            // pressed one.
            quickAdapter.notifyDataSetChanged()
            updateSelectionUi()
        }
        return true
    }

    override fun onClick(v: View) {
        // `when` compares v with each binding view by equality, so each branch matches one button.
        when (v) {
            binding.backBtn -> {
                // The toolbar's back button first leaves selection mode and finishes the activity
                // only when no selection is active.
                if (selectionMode){
                    exitSelectionMode()
                }else{
                    finish()
                }
            }
            binding.addMediaBtn -> {
                // Uses request code 12. From Android 10 only read access is requested; below it,
                // write access is requested too. The picker opens from onPermissionsGranted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    EasyPermissions.requestPermissions(this,getString(R.string.permission_hint), 12, Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    EasyPermissions.requestPermissions(this,getString(R.string.permission_hint), 12, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            binding.moreBtn -> {
                val builder  = PopupInfo()
                builder.hasShadowBg = false
                builder.atView = v
                // 27 dp is converted to pixels and rounded. At density 3, 27 × 3 + 0.5 = 81.5
                // gives 81, so the popup shifts 81 px left and 81 px down from the button.
                builder.offsetX=-(27 * resources.displayMetrics.density + 0.5f).toInt()
                builder.offsetY=(27 * resources.displayMetrics.density + 0.5f).toInt()
                val dialog = AlbumMoreDialog(this).apply {
                    // Menu item 0 opens the album settings. Any other position enters selection
                    // mode without selecting anything.
                    onMenuClick = { position: Int ->
                        if (position==0){
                            val intent = Intent(this@AlbumActivity, AlbumSettingActivity::class.java)
                            intent.putExtra("album", album)
                            startActivity(intent)
                        }else{
                            selectionMode=true
                            mediaList.forEach { it.locked=true }
                            adapter.notifyDataSetChanged()
                            updateSelectionUi()
                        }
                    }
                }
                dialog.popupInfo = builder
                dialog.show()
            }
            binding.allSelectBtn -> {
                val vibrator = MyApplication.getInstance()
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator //获取手机马达
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            50,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    vibrator.vibrate(50)
                }
                // An empty album shows a hint with a single button whose confirm action does
                // nothing.
                if (mediaList.isEmpty()){
                    val builder  = PopupInfo()
                    val dialog = PromptDialog(this).apply {
                        this.setMessage(getString(R.string.empty_album_hint))
                        this.hideCancel = true
                        this.onConfirm = EmptyAction
                    }
                    dialog.popupInfo = builder
                    dialog.show()
                    return
                }
                // When every item is selected, the tap clears all selections; otherwise it selects
                // and locks every item. Outside selection mode it only switches selection mode on.
                if (selectionMode){
                    val selectedCount = mediaList.count { it.selected }
                    if (selectedCount==mediaList.size){
                        mediaList.forEach { it.selected=false }
                    }else{
                        mediaList.forEach { it.selected=true }
                        mediaList.forEach { it.locked=true }
                    }
                    adapter.notifyDataSetChanged()
                }else{
                    selectionMode=true
                }
                updateSelectionUi()
            }
            binding.albumDeleteBtn -> {
                // Outside album 99, delete runs the Restore operation with album 99 as the target.
                // Inside album 99, it runs Delete with no target album.
                if (album.id!=99){
                    showOperationDialog(99, getString(R.string.delete_picture_hint), OperatingFileDialog.OperatingType.Restore)
                }else{
                    showOperationDialog(null, getString(R.string.delete_picture_hint1), OperatingFileDialog.OperatingType.Delete)
                }
            }
            binding.albumExportBtn -> {
                // Export has no target album, so the operation dialog's albumId is left as it is.
                showOperationDialog(null, getString(R.string.export_picture_hint), OperatingFileDialog.OperatingType.Export)
            }
            binding.albumMoveBtn -> {
                val builder  = PopupInfo()
                // The album picker receives the current id and forwards the chosen target to the
                // confirm flow as a Move.
                val dialog = AlbumDialog(this).apply {
                    this.albumId = album.id
                    this.title = getString(R.string.move_to)
                    this.onSelect = { albumId: Int ->
                        showOperationDialog(albumId, getString(R.string.move_picture_hint), OperatingFileDialog.OperatingType.Move)
                    }
                }
                dialog.popupInfo = builder
                dialog.show()
            }
            binding.albumRestoreBtn -> {
                val builder  = PopupInfo()
                // Same flow as move, but the chosen album becomes the target of a Restore.
                val dialog = AlbumDialog(this).apply {
                    this.albumId = album.id
                    this.title = getString(R.string.restore_to)
                    this.onSelect = { albumId: Int ->
                        showOperationDialog(albumId, getString(R.string.restore_picture_hint), OperatingFileDialog.OperatingType.Restore)
                    }
                }
                dialog.popupInfo = builder
                dialog.show()
            }
        }
    }

    /**
     * Passes results to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Opens the multi-select, folder-mode picker for any granted request code, with maxSize
     * capping one pick at 50. Results arrive in imagePickerLauncher.
     */
    override fun onPermissionsGranted(requestCode: Int, permissions: MutableList<String>) {
        imagePickerLauncher.launch(
            ImagePickerConfig(
                statusBarColor = "#201d59",
                isLightStatusBar = false,
                toolbarColor = "#201d59",
                isMultipleMode = true,
                isFolderMode = true,
                maxSize = 50,
                imageGridCount = GridCount(3, 5)
            )
        )
    }

    /**
     * Shows a notice with no cancel button; confirming only closes it.
     */
    override fun onPermissionsDenied(requestCode: Int, permissions: MutableList<String>) {
        val builder  = PopupInfo()
        val dialog = PromptDialog(this).apply {
            this.setMessage(getString(R.string.permission_failed))
            this.hideCancel = true
            this.onConfirm = PermissionDeniedAction
        }
        dialog.popupInfo = builder
        dialog.show()
    }

    /**
     * The back key is always consumed: it leaves selection mode if one is active, otherwise it
     * calls goBack. Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean { //获取到返回键的监听
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectionMode){
                exitSelectionMode()
            }else{
                goBack() //返回键的触发处理
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
