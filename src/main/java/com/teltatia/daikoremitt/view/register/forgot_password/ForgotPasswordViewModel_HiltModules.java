/*
 * Makes ForgotPasswordViewModel known to Hilt through two modules. BindsModule binds it into a
 * ViewModel map under its fully qualified class name, and KeyModule returns that same name into a
 * set of strings.
 */
package com.teltatia.daikoremitt.view.register.forgot_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.register.forgot_password.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teltatia.daikoremitt.view.register.forgot_password.ForgotPasswordViewModel";
    }
  }
}
