/*
 * Lets a Dagger component fill an InfoFragment's injected members through one method.
 */
package com.teltatia.daikoremitt.view.info;

public interface InfoFragment_GeneratedInjector {
  void injectInfoFragment(InfoFragment infoFragment);
}
