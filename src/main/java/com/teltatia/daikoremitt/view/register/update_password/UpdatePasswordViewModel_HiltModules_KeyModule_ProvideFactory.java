/*
 * Supplies the UpdatePasswordViewModel key string as a Factory. get delegates to the static
 * provide, which calls KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides to reject null. The factory has no state, so create
 * returns one shared instance.
 */
package com.teltatia.daikoremitt.view.register.update_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdatePasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder defers creating INSTANCE until create first reads it. JVM class initialization
   * makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdatePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
