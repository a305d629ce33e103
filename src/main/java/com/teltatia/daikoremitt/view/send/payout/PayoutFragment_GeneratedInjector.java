/*
 * Lets the dependency graph inject fields into a PayoutFragment instance.
 */
package com.teltatia.daikoremitt.view.send.payout;

public interface PayoutFragment_GeneratedInjector {
  void injectPayoutFragment(PayoutFragment payoutFragment);
}
