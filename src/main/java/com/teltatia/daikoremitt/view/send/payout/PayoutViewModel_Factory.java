/*
 * Builds PayoutViewModel instances for Dagger, taking a RemittanceRepository from the stored
 * provider each time one is requested.
 */
package com.teltatia.daikoremitt.view.send.payout;

import com.teltatia.daikoremitt.repository.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutViewModel_Factory implements Factory<PayoutViewModel> {
  /**
   * Queried anew on every get call, so each view model receives whatever repository the provider
   * returns at that moment.
   */
  private final Provider<RemittanceRepository> repositoryProvider;

  public PayoutViewModel_Factory(Provider<RemittanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayoutViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PayoutViewModel_Factory create(
      Provider<RemittanceRepository> repositoryProvider) {
    return new PayoutViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, so callers that already hold a repository can build the view model
   * directly.
   */
  public static PayoutViewModel newInstance(RemittanceRepository repository) {
    return new PayoutViewModel(repository);
  }
}
