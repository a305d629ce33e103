/*
 * Adapts TransactionHistoryViewModel_HiltModules.KeyModule.provide to Dagger's Factory of String.
 * get simply delegates to the static provide. provide passes the module's string through
 * Preconditions.checkNotNullFromProvides, so a null from the @Provides method fails there.
 */
package com.teltatia.daikoremitt.view.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class singleton: INSTANCE is created when create first touches this class, and the
   * JVM's class initialization ensures there is only one.
   */
  private static final class InstanceHolder {
    private static final TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
