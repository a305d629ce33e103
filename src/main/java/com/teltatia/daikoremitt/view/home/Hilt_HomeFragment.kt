package com.teltatia.daikoremitt.view.home

import com.teltatia.daikoremitt.databinding.FragmentHomeBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint HomeFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_HomeFragment(layout: Int) : HiltFragment<FragmentHomeBinding>(layout) {

    override fun inject() = (generatedComponent() as HomeFragment_GeneratedInjector).injectHomeFragment(this as HomeFragment)
}
