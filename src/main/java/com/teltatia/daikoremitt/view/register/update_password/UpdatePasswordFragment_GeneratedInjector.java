/*
 * Declares the one method a component calls to inject dependencies into an UpdatePasswordFragment.
 */
package com.teltatia.daikoremitt.view.register.update_password;

public interface UpdatePasswordFragment_GeneratedInjector {
  void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment);
}
