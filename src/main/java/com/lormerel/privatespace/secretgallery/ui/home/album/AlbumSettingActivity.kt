/*
 * Reads the Album passed under the "album" extra when the view is set up; the cast throws if that
 * extra is missing or has another type.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album

import base.BaseBindingActivity
import com.lormerel.privatespace.secretgallery.databinding.ActivityAlbumSettingBinding
import app.vault.Album

class AlbumSettingActivity : BaseBindingActivity<ActivityAlbumSettingBinding>() {

    override fun initView() {
        val album = intent.getSerializableExtra("album") as Album
    }

    override fun getBackView() = binding.backBtn

    override fun inflateBinding(): ActivityAlbumSettingBinding = ActivityAlbumSettingBinding.inflate(layoutInflater)

}
