/*
 * Creates UpdatePasswordViewModel objects for Dagger. Each get call fetches a RemittanceRepository
 * from the stored provider and hands it to newInstance, which calls the constructor. The static
 * create just wraps a provider.
 */
package com.teltatia.daikoremitt.view.register.update_password;

import com.teltatia.daikoremitt.repository.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  /**
   * Held unresolved until get, so each call may see a new or shared repository, depending on the
   * provider.
   */
  private final Provider<RemittanceRepository> repositoryProvider;

  public UpdatePasswordViewModel_Factory(Provider<RemittanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePasswordViewModel_Factory create(
      Provider<RemittanceRepository> repositoryProvider) {
    return new UpdatePasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable directly with an existing repository, bypassing the provider.
   */
  public static UpdatePasswordViewModel newInstance(RemittanceRepository repository) {
    return new UpdatePasswordViewModel(repository);
  }
}
