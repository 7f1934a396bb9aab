package com.lormerel.privatespace.secretgallery.ui.home.album

import androidx.viewbinding.ViewBinding
import base.BaseBindingActivity
import com.lormerel.privatespace.secretgallery.databinding.ActivityAlbumSettingBinding
import app.vault.Album

class AlbumSettingActivity : BaseBindingActivity<ViewBinding>() {

    override fun initView() {
        // A missing or non-Album "album" extra makes this cast throw, so callers must pass one.
        val album = intent.getSerializableExtra("album") as Album
    }

    override fun getBackView() = (binding as ActivityAlbumSettingBinding).backBtn

    override fun inflateBinding(): ViewBinding = ActivityAlbumSettingBinding.inflate(layoutInflater)

}
