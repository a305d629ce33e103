/*
 * Registers ProfileViewModel with Hilt. BindsModule binds the view model into a ViewModel map
 * under its fully qualified class name, and KeyModule adds the identical name to a string set so
 * both entries line up.
 */
package com.teltatia.daikoremitt.view.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.teltatia.daikoremitt.view.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.teltatia.daikoremitt.view.profile.ProfileViewModel";
    }
  }
}
