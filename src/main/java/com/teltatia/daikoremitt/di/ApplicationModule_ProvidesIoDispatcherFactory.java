/*
 * Supplies a kotlinx CoroutineDispatcher to Dagger from ApplicationModule.providesIoDispatcher,
 * using one lazily created shared factory.
 */
package com.teltatia.daikoremitt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplicationModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static ApplicationModule_ProvidesIoDispatcherFactory create() {
    // The holder class is initialised on first use, so every call gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // Each call goes to the module; a null result triggers a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvidesIoDispatcherFactory INSTANCE = new ApplicationModule_ProvidesIoDispatcherFactory();
  }
}
