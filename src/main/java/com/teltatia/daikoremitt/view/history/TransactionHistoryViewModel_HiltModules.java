/*
 * Registers TransactionHistoryViewModel with Hilt through two Dagger modules. KeyModule
 * contributes the class's fully qualified name to a set of strings. BindsModule binds the view
 * model into a map of ViewModel keyed by that identical name.
 */
package com.teltatia.daikoremitt.view.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionHistoryViewModel_HiltModules {
  private TransactionHistoryViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teltatia.daikoremitt.view.history.TransactionHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.history.TransactionHistoryViewModel")
    public abstract ViewModel binds(TransactionHistoryViewModel vm);
  }
}
