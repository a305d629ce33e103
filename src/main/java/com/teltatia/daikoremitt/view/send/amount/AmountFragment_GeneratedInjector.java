/*
 * Declares the one method a component calls to inject dependencies into an AmountFragment.
 */
package com.teltatia.daikoremitt.view.send.amount;

public interface AmountFragment_GeneratedInjector {
  void injectAmountFragment(AmountFragment amountFragment);
}
