package com.teltatia.daikoremitt.view.base

import android.content.Context
import androidx.hilt.lifecycle.ViewModelFactoryModules
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * What Hilt generates for every @AndroidEntryPoint fragment: the fragment component injects it once in
 * onAttach (each Hilt_X class names its injector), and its view models come from the graph.
 */
abstract class HiltFragment<VB : ViewBinding>(layout: Int) : BaseFragment<VB>(layout), GeneratedComponentManagerHolder {

    @Inject lateinit var viewModelFactory: ViewModelFactoryModules.ViewModelFactory

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    abstract fun inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory.from(super.defaultViewModelProviderFactory)
}
