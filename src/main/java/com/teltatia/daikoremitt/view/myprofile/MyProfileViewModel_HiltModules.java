/*
 * Registers MyProfileViewModel with Hilt in two halves. BindsModule places the view model into a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule contributes that same
 * name to a set of strings.
 */
package com.teltatia.daikoremitt.view.myprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyProfileViewModel_HiltModules {
  /**
   * Only holds the two nested modules, so it has no instances.
   */
  private MyProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.myprofile.MyProfileViewModel")
    public abstract ViewModel binds(MyProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teltatia.daikoremitt.view.myprofile.MyProfileViewModel";
    }
  }
}
