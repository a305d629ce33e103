package com.teltatia.daikoremitt.view.info

import com.teltatia.daikoremitt.databinding.FragmentInfoBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint InfoFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_InfoFragment(layout: Int) : HiltFragment<FragmentInfoBinding>(layout) {

    override fun inject() = (generatedComponent() as InfoFragment_GeneratedInjector).injectInfoFragment(this as InfoFragment)
}
