package com.teltatia.daikoremitt.view.register.update_password

import com.teltatia.daikoremitt.databinding.FragmentUpdatePasswordBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint UpdatePasswordFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_UpdatePasswordFragment(layout: Int) : HiltFragment<FragmentUpdatePasswordBinding>(layout) {

    override fun inject() = (generatedComponent() as UpdatePasswordFragment_GeneratedInjector).injectUpdatePasswordFragment(this as UpdatePasswordFragment)
}
