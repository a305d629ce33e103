/*
 * Lets a Dagger component fill a MainActivity's injected members through one method.
 */
package com.teltatia.daikoremitt.view.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
