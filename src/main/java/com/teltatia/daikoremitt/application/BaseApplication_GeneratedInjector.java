/*
 * Lets the root component inject dependencies into a BaseApplication instance.
 */
package com.teltatia.daikoremitt.application;

public interface BaseApplication_GeneratedInjector {
    void injectBaseApplication(BaseApplication baseApplication);
}
