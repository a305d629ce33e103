/*
 * Hilt application root; after super.onCreate it installs an Android log adapter so Logger
 * messages reach Logcat.
 */
package com.teltatia.daikoremitt.application

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Logger.addLogAdapter(AndroidLogAdapter())
    }
}
