/*
 * Declares the one method a component calls to inject dependencies into a ProfileFragment.
 */
package com.teltatia.daikoremitt.view.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
