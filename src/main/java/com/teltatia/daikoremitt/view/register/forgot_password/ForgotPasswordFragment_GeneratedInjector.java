/*
 * Declares the one method a component calls to inject dependencies into a ForgotPasswordFragment.
 */
package com.teltatia.daikoremitt.view.register.forgot_password;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
