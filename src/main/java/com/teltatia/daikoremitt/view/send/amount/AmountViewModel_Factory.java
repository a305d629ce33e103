/*
 * Creates AmountViewModel objects for Dagger. get pulls a RemittanceRepository from the stored
 * provider on each call and passes it to newInstance, which invokes the constructor. create wraps
 * a provider without resolving it.
 */
package com.teltatia.daikoremitt.view.send.amount;

import com.teltatia.daikoremitt.repository.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmountViewModel_Factory implements Factory<AmountViewModel> {
  /**
   * Resolved only inside get. This class caches neither the repository nor the view model.
   */
  private final Provider<RemittanceRepository> repositoryProvider;

  public AmountViewModel_Factory(Provider<RemittanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AmountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AmountViewModel_Factory create(Provider<RemittanceRepository> repositoryProvider) {
    return new AmountViewModel_Factory(repositoryProvider);
  }

  public static AmountViewModel newInstance(RemittanceRepository repository) {
    return new AmountViewModel(repository);
  }
}
