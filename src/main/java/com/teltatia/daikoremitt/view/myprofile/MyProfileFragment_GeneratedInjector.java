/*
 * Declares the one method a component calls to inject dependencies into a MyProfileFragment.
 */
package com.teltatia.daikoremitt.view.myprofile;

public interface MyProfileFragment_GeneratedInjector {
  void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
