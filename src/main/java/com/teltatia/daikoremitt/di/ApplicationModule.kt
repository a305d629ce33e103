/*
 * Hilt bindings for app-wide helpers: a coroutine dispatcher, a calendar, the image compressor,
 * shared preferences, and one two-decimal number formatter. The three amount calculators all
 * receive that same formatter from provideFormatter, so changing its pattern changes every amount
 * they format.
 */
package com.teltatia.daikoremitt.di

import android.content.Context

import com.teltatia.daikoremitt.local.prefs.SharedPrefs
import com.teltatia.daikoremitt.local.prefs.SharedPrefsImpl
import com.teltatia.daikoremitt.utlity.amount.conversion.AusToNepConversion
import com.teltatia.daikoremitt.utlity.amount.conversion.NepToAusConversion
import com.teltatia.daikoremitt.utlity.amount.total.TotalCalc

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import id.zelory.compressor.Compressor

import java.text.DecimalFormat
import java.util.Calendar

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@InstallIn(SingletonComponent::class)
@Module
object ApplicationModule {

    /**
     * This binding is neither scoped nor marked with IoDispatcher, so it satisfies every plain
     * CoroutineDispatcher request, such as the one from the network data source.
     */
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * Calendar.getInstance captures the current time once, when first injected; as a singleton,
     * every consumer then shares that same mutable instance rather than a fresh "now".
     */
    @Provides
    @Singleton
    fun provideCalender(): Calendar = Calendar.getInstance()

    @Provides
    @Singleton
    fun provideCompressor(): Compressor {
        return Compressor
    }

    @Singleton
    @Provides
    fun provideSharedPrefs(
        @ApplicationContext context: Context
    ): SharedPrefs {

        return SharedPrefsImpl(context)
    }

    /**
     * The pattern 0.00 always shows exactly two decimals and no grouping: 1234.5 formats as
     * 1234.50, and 3 formats as 3.00.
     */
    @Singleton
    @Provides
    fun provideFormatter(): DecimalFormat = DecimalFormat("0.00")

    @Singleton
    @Provides
    fun provideAusToNepConversion(decimalFormat: DecimalFormat): AusToNepConversion = AusToNepConversion(decimalFormat)

    @Singleton
    @Provides
    fun provideNepToAusConversion(decimalFormat: DecimalFormat): NepToAusConversion = NepToAusConversion(decimalFormat)

    @Singleton
    @Provides
    fun provideFormattedTotal(decimalFormat: DecimalFormat): TotalCalc = TotalCalc(decimalFormat)
}
