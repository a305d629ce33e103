/*
 * Declares the one method a component calls to inject dependencies into a RegisterFragment.
 */
package com.teltatia.daikoremitt.view.register.info;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
