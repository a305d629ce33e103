/*
 * Fills MainActivity's prefs field with a SharedPrefs drawn from a Provider. injectMembers fetches
 * a value on each call and hands it to the static injectPrefs, which assigns the field directly.
 */
package com.teltatia.daikoremitt.view.main;

import com.teltatia.daikoremitt.local.prefs.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPrefs> prefsProvider;

  public MainActivity_MembersInjector(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPrefs> prefsProvider) {
    return new MainActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A new provider lookup happens per injection, so whether two activities get the same
    // SharedPrefs depends on the provider.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(MainActivity instance, SharedPrefs prefs) {
    // Writing the field from another class needs prefs to be non-private and visible in this
    // package.
    instance.prefs = prefs;
  }
}
