/*
 * Creates InfoViewModel objects for Dagger from a Provider of RemittanceRepository. create stores
 * the provider. Each get call draws a repository from it and hands it to newInstance, which runs
 * the constructor.
 */
package com.teltatia.daikoremitt.view.info;

import com.teltatia.daikoremitt.repository.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<RemittanceRepository> repositoryProvider;

  public InfoViewModel_Factory(Provider<RemittanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfoViewModel get() {
    // A repository is fetched on each call, so any sharing between view models comes from the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<RemittanceRepository> repositoryProvider) {
    return new InfoViewModel_Factory(repositoryProvider);
  }

  public static InfoViewModel newInstance(RemittanceRepository repository) {
    return new InfoViewModel(repository);
  }
}
