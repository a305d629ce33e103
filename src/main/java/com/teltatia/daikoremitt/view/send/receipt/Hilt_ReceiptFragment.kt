package com.teltatia.daikoremitt.view.send.receipt

import com.teltatia.daikoremitt.databinding.FragmentReceiptBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint ReceiptFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_ReceiptFragment(layout: Int) : HiltFragment<FragmentReceiptBinding>(layout) {

    override fun inject() = (generatedComponent() as ReceiptFragment_GeneratedInjector).injectReceiptFragment(this as ReceiptFragment)
}
