package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base of the tab and page fragments: inflates the binding named by the first type argument and
 * gets the view model named by the second, then runs the hooks: initView, initListener and
 * observeData when the view is made, lazyLoad the first time the page shows.
 */
abstract class BaseBindingFragment<VB : ViewBinding, VM : ExchangeViewModel> : Fragment() {
    private var _binding: VB? = null
    private var _viewModel: VM? = null
    private var loaded = false

    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding used outside the fragment's view")

    val viewModel: VM
        get() = _viewModel ?: createViewModel().also { _viewModel = it }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = GenericTypeUtils.INSTANCE.getGenericClass(javaClass.genericSuperclass, 0)
            ?: throw RuntimeException("BaseBindingFragment VB must not be null!!!")
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        _binding = inflate.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val vmClass = GenericTypeUtils.INSTANCE.getGenericClass(javaClass.genericSuperclass, 1)
            ?: throw RuntimeException("BaseBindingFragment VM must not be null!!!")
        return ViewModelProvider(this).get(vmClass as Class<VM>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        loaded = false
    }

    open fun initView() {}

    open fun initListener() {}

    open fun observeData() {}

    /** The page's first load, when it first shows. */
    open fun lazyLoad() {}

    /** Loads the page again (retry, or a change that invalidates it). */
    open fun reload() {}
}
