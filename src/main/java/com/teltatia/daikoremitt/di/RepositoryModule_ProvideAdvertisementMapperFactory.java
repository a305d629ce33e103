/*
 * Supplies an AdvertisementMapper to Dagger from RepositoryModule.provideAdvertisementMapper,
 * through a single factory instance that takes no inputs.
 */
package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.network.model.dashboard.AdvertisementMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAdvertisementMapperFactory implements Factory<AdvertisementMapper> {
  @Override
  public AdvertisementMapper get() {
    return provideAdvertisementMapper();
  }

  public static RepositoryModule_ProvideAdvertisementMapperFactory create() {
    // InstanceHolder is loaded only when create first runs, and from then on every call returns
    // that one factory.
    return InstanceHolder.INSTANCE;
  }

  public static AdvertisementMapper provideAdvertisementMapper() {
    // The factory keeps no mapper; each call goes to the module, and a null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAdvertisementMapper());
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideAdvertisementMapperFactory INSTANCE = new RepositoryModule_ProvideAdvertisementMapperFactory();
  }
}
