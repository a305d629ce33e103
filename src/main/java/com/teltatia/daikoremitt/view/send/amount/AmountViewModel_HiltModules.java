/*
 * Registers AmountViewModel with Hilt. BindsModule binds the view model into a ViewModel map keyed
 * by its fully qualified class name, and KeyModule contributes the identical name to a set of
 * strings.
 */
package com.teltatia.daikoremitt.view.send.amount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AmountViewModel_HiltModules {
  private AmountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.send.amount.AmountViewModel")
    public abstract ViewModel binds(AmountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teltatia.daikoremitt.view.send.amount.AmountViewModel";
    }
  }
}
