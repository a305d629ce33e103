/*
 * Supplies a BankMapper to Dagger from RepositoryModule.provideBankMapper, through one shared
 * factory with no dependencies.
 */
package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.network.model.bank.BankMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideBankMapperFactory implements Factory<BankMapper> {
  @Override
  public BankMapper get() {
    return provideBankMapper();
  }

  public static RepositoryModule_ProvideBankMapperFactory create() {
    // InstanceHolder is initialised once on first access, so create returns the same factory each
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static BankMapper provideBankMapper() {
    // Each call asks the module again; a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBankMapper());
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideBankMapperFactory INSTANCE = new RepositoryModule_ProvideBankMapperFactory();
  }
}
