package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.network.service.RemittanceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds RemittanceApiService from the OkHttpClient its provider gives, asking the provider again
 * on every get().
 */
public final class NetworkModule_ProvideRecipeServiceFactory implements Factory<RemittanceApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRecipeServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemittanceApiService get() {
    return provideRecipeService(clientProvider.get());
  }

  public static NetworkModule_ProvideRecipeServiceFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRecipeServiceFactory(clientProvider);
  }

  public static RemittanceApiService provideRecipeService(OkHttpClient client) {
    // Throws NullPointerException if NetworkModule.provideRecipeService returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRecipeService(client));
  }
}
