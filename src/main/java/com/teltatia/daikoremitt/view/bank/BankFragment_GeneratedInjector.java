/*
 * Lets a Dagger component fill a BankFragment's injected members through one method.
 */
package com.teltatia.daikoremitt.view.bank;

public interface BankFragment_GeneratedInjector {
  void injectBankFragment(BankFragment bankFragment);
}
