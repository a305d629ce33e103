/*
 * Exposes the AmountViewModel key string as a Factory. get calls the static provide, which wraps
 * KeyModule.provide in a null check. The stateless factory is shared, so create returns one
 * instance.
 */
package com.teltatia.daikoremitt.view.send.amount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AmountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates the single instance the first time create runs, and is thread-safe through
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final AmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
