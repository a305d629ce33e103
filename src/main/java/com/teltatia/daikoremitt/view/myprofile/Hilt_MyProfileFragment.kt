package com.teltatia.daikoremitt.view.myprofile

import com.teltatia.daikoremitt.databinding.FragmentMyProfileBinding
import com.teltatia.daikoremitt.view.base.HiltFragment

/**
 * What Hilt generates for the @AndroidEntryPoint MyProfileFragment: its injector, called by HiltFragment.
 */
abstract class Hilt_MyProfileFragment(layout: Int) : HiltFragment<FragmentMyProfileBinding>(layout) {

    override fun inject() = (generatedComponent() as MyProfileFragment_GeneratedInjector).injectMyProfileFragment(this as MyProfileFragment)
}
