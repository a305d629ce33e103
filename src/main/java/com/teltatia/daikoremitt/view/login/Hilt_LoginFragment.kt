package com.teltatia.daikoremitt.view.login

import com.teltatia.daikoremitt.databinding.FragmentLoginBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint LoginFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_LoginFragment(layout: Int) : HiltFragment<FragmentLoginBinding>(layout) {

    override fun inject() = (generatedComponent() as LoginFragment_GeneratedInjector).injectLoginFragment(this as LoginFragment)
}
