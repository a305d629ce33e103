/*
 * Lets the dependency graph inject fields into a SendMoneyFragment instance.
 */
package com.teltatia.daikoremitt.view.send.main;

public interface SendMoneyFragment_GeneratedInjector {
  void injectSendMoneyFragment(SendMoneyFragment sendMoneyFragment);
}
