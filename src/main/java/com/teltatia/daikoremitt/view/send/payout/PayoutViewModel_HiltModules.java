/*
 * Registers PayoutViewModel with Hilt through two Dagger modules: one binds it into a map of view
 * models under its class name, and the other adds that name to a set of strings.
 */
package com.teltatia.daikoremitt.view.send.payout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayoutViewModel_HiltModules {
  private PayoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.send.payout.PayoutViewModel")
    public abstract ViewModel binds(PayoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, so the set entry and the map entry name the same view
      // model.
      return "com.teltatia.daikoremitt.view.send.payout.PayoutViewModel";
    }
  }
}
