/*
 * Creates MyProfileViewModel objects for Dagger. get asks the stored provider for a
 * RemittanceRepository on every call and passes it to newInstance, which runs the constructor.
 * create only wraps the provider and resolves nothing.
 */
package com.teltatia.daikoremitt.view.myprofile;

import com.teltatia.daikoremitt.repository.RemittanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewModel_Factory implements Factory<MyProfileViewModel> {
  /**
   * Nothing is resolved until get runs, and this class caches nothing, so the provider decides
   * whether repositories are shared.
   */
  private final Provider<RemittanceRepository> repositoryProvider;

  public MyProfileViewModel_Factory(Provider<RemittanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyProfileViewModel_Factory create(
      Provider<RemittanceRepository> repositoryProvider) {
    return new MyProfileViewModel_Factory(repositoryProvider);
  }

  public static MyProfileViewModel newInstance(RemittanceRepository repository) {
    return new MyProfileViewModel(repository);
  }
}
