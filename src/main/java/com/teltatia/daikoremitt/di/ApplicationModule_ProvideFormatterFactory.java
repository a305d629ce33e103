/*
 * Supplies a DecimalFormat to Dagger from ApplicationModule.provideFormatter, through a single
 * shared factory instance.
 */
package com.teltatia.daikoremitt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormat;

public final class ApplicationModule_ProvideFormatterFactory implements Factory<DecimalFormat> {
  @Override
  public DecimalFormat get() {
    // No caching happens in the factory: each get asks the module again.
    return provideFormatter();
  }

  public static ApplicationModule_ProvideFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecimalFormat provideFormatter() {
    // A null return from the module raises NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFormatter());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideFormatterFactory INSTANCE = new ApplicationModule_ProvideFormatterFactory();
  }
}
