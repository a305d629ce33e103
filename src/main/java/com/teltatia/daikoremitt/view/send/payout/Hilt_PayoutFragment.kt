package com.teltatia.daikoremitt.view.send.payout

import com.teltatia.daikoremitt.databinding.FragmentPayoutBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint PayoutFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_PayoutFragment(layout: Int) : HiltFragment<FragmentPayoutBinding>(layout) {

    override fun inject() = (generatedComponent() as PayoutFragment_GeneratedInjector).injectPayoutFragment(this as PayoutFragment)
}
