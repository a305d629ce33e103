/*
 * Supplies ReceiptViewModel's key string through a stateless Dagger factory that delegates to
 * KeyModule.provide.
 */
package com.teltatia.daikoremitt.view.send.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiptViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same shared instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(ReceiptViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the instance only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final ReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
