/*
 * Supplies a BankBranchMapper to Dagger from RepositoryModule.provideBankBranchMapper, with one
 * shared, lazily created factory.
 */
package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.network.model.bank.BankBranchMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideBankBranchMapperFactory implements Factory<BankBranchMapper> {
  @Override
  public BankBranchMapper get() {
    return provideBankBranchMapper();
  }

  public static RepositoryModule_ProvideBankBranchMapperFactory create() {
    // The holder class is initialised by the JVM on first use, so repeated create calls yield the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static BankBranchMapper provideBankBranchMapper() {
    // Each call reaches the module again; checkNotNullFromProvides turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBankBranchMapper());
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideBankBranchMapperFactory INSTANCE = new RepositoryModule_ProvideBankBranchMapperFactory();
  }
}
