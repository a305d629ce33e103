/*
 * Lets a Dagger component fill a LoginFragment's injected members through one method.
 */
package com.teltatia.daikoremitt.view.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
