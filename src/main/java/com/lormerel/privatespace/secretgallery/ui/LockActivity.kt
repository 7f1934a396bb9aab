/*
 * Runs a four-digit PIN screen backed by the config row in MyDatabase. initView loads the stored
 * password, and whether it is empty decides if the screen checks an existing PIN or creates a new
 * one. Keypad taps reach onItemClick, which adds digits, confirms, or opens HomeActivity, and each
 * change to inputPassword is shown on the four dot views by updatePasswordDots. firstPassword
 * serves both modes: it holds the stored PIN when checking, and the first entry while creating.
 * The back key is swallowed, so the screen is left only by opening HomeActivity.
 */
package com.lormerel.privatespace.secretgallery.ui

import android.content.Intent
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lormerel.privatespace.secretgallery.R
import com.lormerel.privatespace.secretgallery.dao.MyDatabase
import com.lormerel.privatespace.secretgallery.databinding.ActivityLockBinding
import com.lormerel.privatespace.secretgallery.ui.home.HomeActivity
import storage.PrivateStorage
import com.lormerel.privatespace.secretgallery.utils.ToastUtils

class LockActivity : BaseBindingActivity<ActivityLockBinding>(), View.OnClickListener, OnItemClickListener {

    /**
     * Set once in initView: true means check mode, false means create mode.
     */
    private var isPasswordSet: Boolean = false
    /**
     * In check mode this is the stored PIN; in create mode it stays empty until a first four-digit
     * entry is accepted, then holds that entry while it waits for confirmation.
     */
    private var firstPassword = ""
    private var inputPassword = ""

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, so the activity cannot be dismissed with it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when {
            // Position 9 acts only in create mode, where it opens HomeActivity without saving any
            // password.
            position == 9 -> {
                if (isPasswordSet) return
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent)
                finish()
                return
            }
            position == 11 -> {
                if (isPasswordSet) {
                    // Confirm does nothing until all four digits have been entered.
                    if (inputPassword.length != 4) return
                    if (firstPassword == inputPassword) {
                        // open
                        val intent = Intent(this, HomeActivity::class.java)
                        startActivity(intent)
                        finish()
                        return
                    } else {
                        // error
                        ToastUtils.show(this, getString(R.string.password_error))
                        // A wrong PIN clears the entry so the user starts over; the dots are
                        // refreshed at the end of the method.
                        inputPassword = ""
                    }
                } else {
                    // first entry of a new password
                    if (firstPassword.isEmpty() && inputPassword.length == 4) {
                        // Keeps the first entry and asks for it again: typing 1234 and then
                        // confirming leaves firstPassword = "1234", an empty input and the verify
                        // hint.
                        firstPassword = inputPassword
                        inputPassword = ""
                        updatePasswordDots()
                        binding.hintTv.text = getString(R.string.verify_password)
                        return
                    }
                    // confirmation of the new password
                    if (firstPassword.isEmpty() || inputPassword.length != 4) return
                    if (firstPassword == inputPassword) {
                        // save
                        val dao = MyDatabase.Companion.getInstance().getConfigDao()
                        val config = dao.getConfig()
                        config.password = firstPassword
                        dao.update(config)
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                        return
                    }
                    ToastUtils.show(this, getString(R.string.password_incorrect))
                    // A mismatch throws away both entries and returns to the first step of
                    // creation.
                    firstPassword = ""
                    inputPassword = ""
                    binding.hintTv.text = getString(R.string.create_password)
                }
            }
            // Positions above 8 other than 10 are not digit keys. Only 0 to 8 and 10 fall
            // through and append keywords[position].
            position > 8 && position != 10 -> return
            else -> {
                // Digits after the fourth are ignored and do not replace earlier ones.
                if (inputPassword.length < 4) {
                    inputPassword += PrivateStorage.keywords[position]
                } else {
                    return
                }
            }
        }
        // Reached after a digit is added or a failed confirm clears the input; every early return
        // above skips it.
        updatePasswordDots()
    }

    override fun initView() {
        binding.deletePwdBtn.setOnClickListener(this)
        val dao = MyDatabase.Companion.getInstance().getConfigDao()
        firstPassword = dao.getConfig().password
        isPasswordSet = firstPassword.isNotEmpty()

        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.login_top_color)
            statusBarDarkFont(false, 0.2f)
            fitsSystemWindows(true)
            init()
        }
        val keywords = PrivateStorage.keywords
        val adapter = KeywordAdapter(keywords)
        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = adapter
            it.addItemDecoration(GridSpacingDecoration())
        }
        adapter.setOnItemClickListener(this)

        if (isPasswordSet) {
            binding.hintTv.text = getString(R.string.verify_password)
        }
        updatePasswordDots()
    }

    /**
     * Fills one dot per entered digit, from left to right: with inputPassword = "57", pwd1 and
     * pwd2 get login_check and pwd3 and pwd4 get login_uncheck.
     */
    private fun updatePasswordDots() {
        val views = arrayOf(
            binding.pwd1,
            binding.pwd2,
            binding.pwd3,
            binding.pwd4
        )
        if (inputPassword.isEmpty()) {
            for (i in 0 until 4) {
                views[i].setBackgroundResource(R.drawable.login_uncheck)
            }
        } else {
            var index = 0
            views.forEach {
                val resource =
                    if (index++ < inputPassword.length) R.drawable.login_check else R.drawable.login_uncheck
                it.setBackgroundResource(resource)
            }
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.deletePwdBtn -> {
                if (inputPassword.length > 0) {
                    // Removes the last digit; an empty input is left unchanged.
                    inputPassword = inputPassword.substring(0, inputPassword.length - 1)
                    updatePasswordDots()
                }
            }
        }
    }

    /**
     * Draws keypad cells. Single-character items go to the number view and longer ones to the text
     * view; both views are hidden first, because holders are reused for other items.
     */
    inner class KeywordAdapter(keywords: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_keyword, keywords) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val tv = helper.getView<TextView>(R.id.itemTextTv)
            val number = helper.getView<TextView>(R.id.itemNumberTv)
            tv.visibility = View.GONE
            number.visibility = View.GONE
            if (item.length == 1) {
                number.visibility = View.VISIBLE
                number.text = item
            } else {
                tv.visibility = View.VISIBLE
                tv.text = item
                // The text cell at position 9, which opens HomeActivity in create mode, gets the
                // ccc colour.
                if (helper.adapterPosition == 9) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.ccc))
                }
            }
        }

    }

    inner class GridSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Centres the three-column keypad with left insets, and adding 0.5f before truncating
            // rounds dp to the nearest pixel. With density 2 and width 1080 px, spacing is 120 px
            // and space is 360 - 120 = 240. Column 0 then gets a left inset of 240, column 1 gets
            // 120 and column 2 gets none, and every cell gets a 64 px bottom gap.
            val horizontalSpacing = (60 * view.context.resources.displayMetrics.density + 0.5f).toInt()
            var space = view.context.resources.displayMetrics.widthPixels / 3 - horizontalSpacing
            outRect.bottom = (32 * view.context.resources.displayMetrics.density + 0.5f).toInt()
            when ((view.layoutParams as GridLayoutManager.LayoutParams).spanIndex) {
                0 -> outRect.left = space
                1 -> {
                    space /= 2
                    outRect.left = space
                }
            }
        }
    }

    override fun inflateBinding(): ActivityLockBinding = ActivityLockBinding.inflate(layoutInflater)
}
