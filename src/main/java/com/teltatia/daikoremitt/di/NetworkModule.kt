/*
 * Builds the HTTP stack once per app. A default OkHttpClient feeds a Retrofit instance that parses
 * JSON with Gson and adapts calls for coroutines, and Retrofit then generates the
 * RemittanceApiService implementation that the data source uses.
 */
package com.teltatia.daikoremitt.di

import com.teltatia.daikoremitt.network.service.RemittanceApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule {

    @Singleton
    @Provides
    fun provideRemittanceApiService(client: OkHttpClient): RemittanceApiService {
        // Retrofit requires the base URL to end in "/"; endpoint paths in the service resolve
        // relative to it. The system property daikoremitt.api.url points the app at another server.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("daikoremitt.api.url", "https://api.remittance.example/api/v1/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
            .build().create(RemittanceApiService::class.java)
    }

    /**
     * No interceptors or timeouts are configured, so OkHttp's defaults apply to every API call.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }

    /**
     * This Gson serves other consumers, such as the network data source; Retrofit's converter
     * builds its own instance from GsonBuilder instead.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = Gson()
}
