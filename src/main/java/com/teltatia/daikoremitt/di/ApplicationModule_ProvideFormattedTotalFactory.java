/*
 * Supplies TotalCalc objects to Dagger from ApplicationModule.provideFormattedTotal, which
 * receives a DecimalFormat drawn from the injected provider. A new factory is built on each create
 * call because it holds that provider.
 */
package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.utlity.amount.total.TotalCalc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormat;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFormattedTotalFactory implements Factory<TotalCalc> {
  private final Provider<DecimalFormat> decimalFormatProvider;

  public ApplicationModule_ProvideFormattedTotalFactory(
      Provider<DecimalFormat> decimalFormatProvider) {
    this.decimalFormatProvider = decimalFormatProvider;
  }

  @Override
  public TotalCalc get() {
    // The factory caches nothing, so each get draws a DecimalFormat and calls the module again.
    return provideFormattedTotal(decimalFormatProvider.get());
  }

  public static ApplicationModule_ProvideFormattedTotalFactory create(
      Provider<DecimalFormat> decimalFormatProvider) {
    return new ApplicationModule_ProvideFormattedTotalFactory(decimalFormatProvider);
  }

  public static TotalCalc provideFormattedTotal(DecimalFormat decimalFormat) {
    // A null return from the module raises NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFormattedTotal(decimalFormat));
  }
}
