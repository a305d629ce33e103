/*
 * Provides the Room database and its DAO as app-wide singletons. The database is opened with the
 * application context, and the DAO handed to the repository comes from that one database.
 */
package com.teltatia.daikoremitt.di

import android.content.Context

import com.teltatia.daikoremitt.local.db.RemittanceDao
import com.teltatia.daikoremitt.local.db.RemittanceDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideRemittanceDatabase(
        @ApplicationContext context: Context
    ): RemittanceDatabase = RemittanceDatabase(context)

    /**
     * Scoped, so every injection reuses the DAO obtained from the single database instance.
     */
    @Provides
    @Singleton
    fun provideRemittanceDao(remittanceDatabase: RemittanceDatabase): RemittanceDao = remittanceDatabase.remittanceDao()
}
