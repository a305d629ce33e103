/*
 * Holds the application's singleton component and injects the application from it at start-up;
 * ApplicationComponentManager builds that component from this lambda, with the application as its
 * context module.
 */
package com.teltatia.daikoremitt.application

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * What Hilt generates for the @HiltAndroidApp BaseApplication: it holds the singleton component and
 * injects the application before its onCreate.
 */
abstract class Hilt_BaseApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        DaggerBaseApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as BaseApplication_GeneratedInjector).injectBaseApplication(this as BaseApplication)
        // Injection runs before Application.onCreate, so injected fields are already set when this
        // method returns to the subclass.
        super.onCreate()
    }
}
