/*
 * Registers RegisterViewModel with Hilt. BindsModule maps the view model as a ViewModel under its
 * fully qualified class name, and KeyModule puts that identical name into a set of strings.
 */
package com.teltatia.daikoremitt.view.register.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.register.info.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teltatia.daikoremitt.view.register.info.RegisterViewModel";
    }
  }
}
