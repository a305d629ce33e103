package com.teltatia.daikoremitt.view.send.main

import android.content.Context
import androidx.hilt.lifecycle.ViewModelFactoryModules
import androidx.lifecycle.ViewModelProvider
import com.teltatia.daikoremitt.databinding.FragmentSendMoneyBinding
import com.teltatia.daikoremitt.view.base.BaseFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * What Hilt generates for the @AndroidEntryPoint SendMoneyFragment: the fragment component injects it in onAttach,
 * and its view models come from the graph.
 */
abstract class Hilt_SendMoneyFragment(layout: Int) : BaseFragment<FragmentSendMoneyBinding>(layout), GeneratedComponentManagerHolder {

    @Inject lateinit var viewModelFactory: ViewModelFactoryModules.ViewModelFactory

    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as SendMoneyFragment_GeneratedInjector).injectSendMoneyFragment(this as SendMoneyFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory.from(super.defaultViewModelProviderFactory)
}
