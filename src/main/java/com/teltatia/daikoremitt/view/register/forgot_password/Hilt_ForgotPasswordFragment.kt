package com.teltatia.daikoremitt.view.register.forgot_password

import com.teltatia.daikoremitt.databinding.FragmentForgotPasswordBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint ForgotPasswordFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_ForgotPasswordFragment(layout: Int) : HiltFragment<FragmentForgotPasswordBinding>(layout) {

    override fun inject() = (generatedComponent() as ForgotPasswordFragment_GeneratedInjector).injectForgotPasswordFragment(this as ForgotPasswordFragment)
}
