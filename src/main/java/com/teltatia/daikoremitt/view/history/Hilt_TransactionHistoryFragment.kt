package com.teltatia.daikoremitt.view.history

import com.teltatia.daikoremitt.databinding.FragmentTrasactionHistoryBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint TransactionHistoryFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_TransactionHistoryFragment(layout: Int) : HiltFragment<FragmentTrasactionHistoryBinding>(layout) {

    override fun inject() = (generatedComponent() as TransactionHistoryFragment_GeneratedInjector).injectTransactionHistoryFragment(this as TransactionHistoryFragment)
}
