/*
 * Supplies a CompanyBankMapper to Dagger from RepositoryModule.provideCompanyBankMapper, through
 * one shared factory that takes no dependencies.
 */
package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.network.model.company.CompanyBankMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCompanyBankMapperFactory implements Factory<CompanyBankMapper> {
  @Override
  public CompanyBankMapper get() {
    return provideCompanyBankMapper();
  }

  public static RepositoryModule_ProvideCompanyBankMapperFactory create() {
    // InstanceHolder is initialised by the JVM only on first access, so create returns that same
    // factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static CompanyBankMapper provideCompanyBankMapper() {
    // Each call asks the module again; checkNotNullFromProvides throws a NullPointerException if
    // it returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCompanyBankMapper());
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideCompanyBankMapperFactory INSTANCE = new RepositoryModule_ProvideCompanyBankMapperFactory();
  }
}
