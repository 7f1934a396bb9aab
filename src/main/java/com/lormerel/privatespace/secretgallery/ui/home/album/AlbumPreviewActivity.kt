/*
 * Shows the PrivateMedia list passed in the intent as a horizontal pager with one item per page,
 * and keeps a "current / total" counter up to date while scrolling. initView builds the adapter
 * over the photos list and starts loading an interstitial ad unless one is already loaded.
 * initData then fills photos and jumps to the requested position, so it relies on initView having
 * assigned adapter first.
 */
package com.lormerel.privatespace.secretgallery.ui.home.album

import app.album.adapter.AlbumPreviewAdapter
import app.ads2.AdConfig
import app.ads2.FullAdLoadCallback
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import base.BaseBindingActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.gyf.immersionbar.ImmersionBar
import com.lormerel.privatespace.secretgallery.MyApplication
import com.lormerel.privatespace.secretgallery.databinding.ActivityAlbumPreviewBinding
import app.vault.PrivateMedia
import util.ImmersionBarHelper
import com.lormerel.privatespace.secretgallery.utils.ToastUtils
import java.util.Random

class AlbumPreviewActivity : BaseBindingActivity<ActivityAlbumPreviewBinding>(), View.OnClickListener {

    private val photos = arrayListOf<PrivateMedia>()
    private var position = 0
    private lateinit var adapter:AlbumPreviewAdapter

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Defaults to the first item when no position extra is given; the counter shows it
        // starting from 1.
        position = intent.getIntExtra("position", 0)
        // The cast throws if the data extra is missing or is not a list.
        photos.addAll(intent.getSerializableExtra("data") as List<PrivateMedia>)
        adapter.notifyDataSetChanged()
        binding.let {
            it.recyclerView.scrollToPosition(position)
            it.positionTv.text = "${position + 1}"
            it.countTv.text = "/${photos.size}"
        }
    }

    override fun initView() {

        // reuse an already loaded full-screen ad, otherwise load one with a random ad unit id
        val onFullAdLoaded: (Boolean) -> Unit = { }
        try {
            val fullAdList = AdConfig.loadedFullAds
            if (fullAdList.isNotEmpty()) {
                ToastUtils.log("AdMob-FullAd-load", "list is no empty, size=${fullAdList.size}")
                onFullAdLoaded(true)
            } else {
                ToastUtils.log("AdMob-FullAd-load", "start load ad")
                val application = MyApplication.getInstance()
                val adUnitIds = AdConfig.adUnitIds
                // An empty adUnitIds makes nextInt(0) throw, which is caught below and reported as
                // false.
                val adUnitId = adUnitIds[Random().nextInt(adUnitIds.size)]
                InterstitialAd.load(application, adUnitId, AdRequest.Builder().build(), FullAdLoadCallback(onFullAdLoaded))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.log("AdMob-FullAd-load", "catch->${e.message}")
            onFullAdLoaded(false)
        }

        ImmersionBar.with(this, false).apply {
            ImmersionBarHelper.setup(this@AlbumPreviewActivity)
            statusBarDarkFont(false, 0.2f)
            init()
        }
        // Pads the top bar by the status bar height so it sits below the status bar.
        binding.topLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.deleteBtn.setOnClickListener(this)
        adapter = AlbumPreviewAdapter(photos)
        // Built as vertical and then switched, so the orientation in effect is horizontal.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.recyclerView.let {
            it.layoutManager = linearLayoutManager
            it.adapter = adapter
        }
        // Snapping stops on a single item per swipe, so the list pages like a gallery.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only positionTv changes while scrolling; countTv keeps the size set in initData.
                // When no item is visible the result is -1, and the label shows 0.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                binding.positionTv.text = (firstVisibleItemPosition+1).toString()
            }
        })
    }

    override fun onClick(view: View) {
        when(view){
            binding.deleteBtn ->{}
        }
    }

    override fun getBackView() = binding.backBtn

    override fun inflateBinding(): ActivityAlbumPreviewBinding = ActivityAlbumPreviewBinding.inflate(layoutInflater)

}
