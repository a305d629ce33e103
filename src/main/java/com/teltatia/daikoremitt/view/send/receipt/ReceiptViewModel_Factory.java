/*
 * Creates ReceiptViewModel instances for Dagger, building each one around a repository fetched
 * from the stored provider.
 */
package com.teltatia.daikoremitt.view.send.receipt;

import com.teltatia.daikoremitt.repository.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  /**
   * Asked for a repository on every get, so the scope of the repository binding decides whether
   * view models share one instance.
   */
  private final Provider<RemittanceRepository> repositoryProvider;

  public ReceiptViewModel_Factory(Provider<RemittanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceiptViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider<RemittanceRepository> repositoryProvider) {
    return new ReceiptViewModel_Factory(repositoryProvider);
  }

  /**
   * Construction path that get uses; callers with a repository at hand can invoke it without a
   * factory.
   */
  public static ReceiptViewModel newInstance(RemittanceRepository repository) {
    return new ReceiptViewModel(repository);
  }
}
