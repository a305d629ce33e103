package com.teltatia.daikoremitt.view.bank

import com.teltatia.daikoremitt.databinding.FragmentBankBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint BankFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_BankFragment(layout: Int) : HiltFragment<FragmentBankBinding>(layout) {

    override fun inject() = (generatedComponent() as BankFragment_GeneratedInjector).injectBankFragment(this as BankFragment)
}
