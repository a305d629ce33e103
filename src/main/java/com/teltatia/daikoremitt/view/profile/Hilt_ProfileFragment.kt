package com.teltatia.daikoremitt.view.profile

import android.content.Context
import androidx.hilt.lifecycle.ViewModelFactoryModules
import androidx.lifecycle.ViewModelProvider
import com.teltatia.daikoremitt.databinding.FragmentProfileBinding
import com.teltatia.daikoremitt.view.base.BaseFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * What Hilt generates for the @AndroidEntryPoint ProfileFragment: the fragment component injects it in onAttach,
 * and its view models come from the graph.
 */
abstract class Hilt_ProfileFragment(layout: Int) : BaseFragment<FragmentProfileBinding>(layout), GeneratedComponentManagerHolder {

    @Inject lateinit var viewModelFactory: ViewModelFactoryModules.ViewModelFactory

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as ProfileFragment_GeneratedInjector).injectProfileFragment(this as ProfileFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory.from(super.defaultViewModelProviderFactory)
}
