/*
 * Qualifier annotation that marks an IO coroutine dispatcher binding for Hilt.
 */
package com.teltatia.daikoremitt.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
