/*
 * Lets a Dagger component fill a HomeFragment's injected members through one method.
 */
package com.teltatia.daikoremitt.view.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
