/*
 * Wraps BankViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. Both get and
 * the static provide return the module's name string through
 * Preconditions.checkNotNullFromProvides, which fails on a null result.
 */
package com.teltatia.daikoremitt.view.bank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory; the JVM builds INSTANCE the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final BankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
