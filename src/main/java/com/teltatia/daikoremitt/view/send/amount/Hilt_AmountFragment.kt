package com.teltatia.daikoremitt.view.send.amount

import com.teltatia.daikoremitt.databinding.FragmentAmountBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint AmountFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_AmountFragment(layout: Int) : HiltFragment<FragmentAmountBinding>(layout) {

    override fun inject() = (generatedComponent() as AmountFragment_GeneratedInjector).injectAmountFragment(this as AmountFragment)
}
