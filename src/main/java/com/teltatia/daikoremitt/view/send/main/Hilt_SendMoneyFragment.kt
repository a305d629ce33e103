package com.teltatia.daikoremitt.view.send.main

import com.teltatia.daikoremitt.databinding.FragmentSendMoneyBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint SendMoneyFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_SendMoneyFragment(layout: Int) : HiltFragment<FragmentSendMoneyBinding>(layout) {

    override fun inject() = (generatedComponent() as SendMoneyFragment_GeneratedInjector).injectSendMoneyFragment(this as SendMoneyFragment)
}
