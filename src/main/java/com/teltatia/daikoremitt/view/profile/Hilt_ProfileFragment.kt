package com.teltatia.daikoremitt.view.profile

import com.teltatia.daikoremitt.databinding.FragmentProfileBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint ProfileFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_ProfileFragment(layout: Int) : HiltFragment<FragmentProfileBinding>(layout) {

    override fun inject() = (generatedComponent() as ProfileFragment_GeneratedInjector).injectProfileFragment(this as ProfileFragment)
}
