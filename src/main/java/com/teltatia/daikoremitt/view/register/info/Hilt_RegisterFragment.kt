package com.teltatia.daikoremitt.view.register.info

import com.teltatia.daikoremitt.databinding.FragmentRegisterBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint RegisterFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_RegisterFragment(layout: Int) : HiltFragment<FragmentRegisterBinding>(layout) {

    override fun inject() = (generatedComponent() as RegisterFragment_GeneratedInjector).injectRegisterFragment(this as RegisterFragment)
}
