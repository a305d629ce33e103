/*
 * Registers ReceiptViewModel with Hilt: BindsModule places it in a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.teltatia.daikoremitt.view.send.receipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceiptViewModel_HiltModules {
  private ReceiptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.send.receipt.ReceiptViewModel")
    public abstract ViewModel binds(ReceiptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds, since both identify the same view model.
      return "com.teltatia.daikoremitt.view.send.receipt.ReceiptViewModel";
    }
  }
}
