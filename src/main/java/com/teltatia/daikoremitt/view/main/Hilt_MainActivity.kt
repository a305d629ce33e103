package com.teltatia.daikoremitt.view.main

import androidx.appcompat.app.AppCompatActivity
import androidx.hilt.lifecycle.ViewModelFactoryModules
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * What Hilt generates for the @AndroidEntryPoint MainActivity: the activity component injects it
 * when its context is available (at the start of super.onCreate), and its view models come from the graph.
 */
abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    @Inject lateinit var viewModelFactory: ViewModelFactoryModules.ViewModelFactory

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener {
            (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity)
        }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory.from(super.defaultViewModelProviderFactory)
}
