/*
 * Supplies a CharacterMapper to Dagger from RepositoryModule.provideCharacterMapper, using a
 * single factory instance that needs no inputs.
 */
package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.network.model.dashboard.CharacterMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCharacterMapperFactory implements Factory<CharacterMapper> {
  @Override
  public CharacterMapper get() {
    return provideCharacterMapper();
  }

  public static RepositoryModule_ProvideCharacterMapperFactory create() {
    // The JVM initialises the holder class on first use, so every create call hands back the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static CharacterMapper provideCharacterMapper() {
    // Nothing is cached here: each call goes to the module, and a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCharacterMapper());
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideCharacterMapperFactory INSTANCE = new RepositoryModule_ProvideCharacterMapperFactory();
  }
}
