/*
 * Supplies a DetailMapper to Dagger through RepositoryModule.provideAboutMapper, using one shared
 * factory with no dependencies.
 */
package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.network.model.detail.DetailMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAboutMapperFactory implements Factory<DetailMapper> {
  @Override
  public DetailMapper get() {
    return provideAboutMapper();
  }

  public static RepositoryModule_ProvideAboutMapperFactory create() {
    // The JVM initialises InstanceHolder once, on first access, so create always returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static DetailMapper provideAboutMapper() {
    // Each call asks the module again; a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAboutMapper());
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideAboutMapperFactory INSTANCE = new RepositoryModule_ProvideAboutMapperFactory();
  }
}
