/*
 * Registers BankViewModel with Hilt's ViewModel support through two Dagger modules. KeyModule adds
 * the class's fully qualified name to a set of strings. BindsModule puts a BankViewModel into a
 * map of ViewModel under that same name.
 */
package com.teltatia.daikoremitt.view.bank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankViewModel_HiltModules {
  private BankViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teltatia.daikoremitt.view.bank.BankViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.bank.BankViewModel")
    public abstract ViewModel binds(BankViewModel vm);
  }
}
