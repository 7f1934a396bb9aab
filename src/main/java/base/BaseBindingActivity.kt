package base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of every screen: sets the binding's root as the content, wires the back view, then runs
 * the hooks in order: initView, initViews, then initData and loadMedia, which may use what the
 * first two built.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun inflateBinding(): VB

    open fun initView() {}

    open fun initViews() {}

    open fun initData() {}

    open fun loadMedia() {}

    open fun getBackView(): View? = null

    fun goBack() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        // Runs after setContentView, so a back view taken from the binding is already attached.
        getBackView()?.setOnClickListener { goBack() }
        initView()
        initViews()
        initData()
        loadMedia()
    }
}
