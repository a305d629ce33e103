/*
 * Builds TransactionHistoryViewModel objects for Dagger from a Provider of RemittanceRepository.
 * create wraps the provider. Each get asks the provider for a repository and passes it to
 * newInstance, which calls the constructor.
 */
package com.teltatia.daikoremitt.view.history;

import com.teltatia.daikoremitt.repository.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionHistoryViewModel_Factory implements Factory<TransactionHistoryViewModel> {
  private final Provider<RemittanceRepository> repositoryProvider;

  public TransactionHistoryViewModel_Factory(Provider<RemittanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    // The repository is fetched on every call rather than once at construction, so the provider's
    // own scoping decides whether view models share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static TransactionHistoryViewModel_Factory create(
      Provider<RemittanceRepository> repositoryProvider) {
    return new TransactionHistoryViewModel_Factory(repositoryProvider);
  }

  public static TransactionHistoryViewModel newInstance(RemittanceRepository repository) {
    return new TransactionHistoryViewModel(repository);
  }
}
