/*
 * Lets the dependency graph inject fields into a ReceiptFragment instance.
 */
package com.teltatia.daikoremitt.view.send.receipt;

public interface ReceiptFragment_GeneratedInjector {
  void injectReceiptFragment(ReceiptFragment receiptFragment);
}
