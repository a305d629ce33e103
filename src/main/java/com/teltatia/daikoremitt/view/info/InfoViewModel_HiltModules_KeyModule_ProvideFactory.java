/*
 * Exposes InfoViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. get and the
 * static provide both return the module's string after Preconditions.checkNotNullFromProvides,
 * which fails on a null.
 */
package com.teltatia.daikoremitt.view.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeps one shared factory, built by the JVM on first access through create.
   */
  private static final class InstanceHolder {
    private static final InfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
