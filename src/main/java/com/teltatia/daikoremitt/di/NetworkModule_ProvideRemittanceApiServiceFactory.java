/*
 * Lets the dependency graph obtain RemittanceApiService. create wraps the client provider. get
 * passes the client it gets to the static provideRemittanceApiService, which calls NetworkModule's
 * provider method.
 */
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
public final class NetworkModule_ProvideRemittanceApiServiceFactory implements Factory<RemittanceApiService> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRemittanceApiServiceFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemittanceApiService get() {
    return provideRemittanceApiService(clientProvider.get());
  }

  public static NetworkModule_ProvideRemittanceApiServiceFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRemittanceApiServiceFactory(clientProvider);
  }

  /**
   * Nothing is cached here: each call invokes NetworkModule's method anew with the client it is
   * handed.
   */
  public static RemittanceApiService provideRemittanceApiService(OkHttpClient client) {
    // Throws NullPointerException if NetworkModule.provideRemittanceApiService returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemittanceApiService(client));
  }
}
