/*
 * Lets a Dagger component fill a TransactionHistoryFragment's injected members through one method.
 */
package com.teltatia.daikoremitt.view.history;

public interface TransactionHistoryFragment_GeneratedInjector {
  void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment);
}
