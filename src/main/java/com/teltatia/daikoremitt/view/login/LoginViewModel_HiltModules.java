/*
 * Registers LoginViewModel with Hilt through two Dagger modules. KeyModule adds the class's fully
 * qualified name to a set of strings. BindsModule binds LoginViewModel into a map of ViewModel
 * keyed by that same name.
 */
package com.teltatia.daikoremitt.view.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teltatia.daikoremitt.view.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
