package base

import androidx.viewbinding.ViewBinding

/** The Java screens' base: they build their binding by hand in createBinding. */
abstract class BaseActivity : BaseBindingActivity<ViewBinding>() {
    /**
     * Called once from onCreate, before any init hook. Its root becomes the content view.
     */
    abstract fun createBinding(): ViewBinding

    override fun inflateBinding(): ViewBinding = createBinding()
}
