/*
 * Supplies NepToAusConversion objects to Dagger by asking ApplicationModule for one, built from a
 * DecimalFormat taken from the injected provider. get draws from the provider on each call and
 * passes the value to the static provide method, which can also be used without a factory
 * instance.
 */
package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.utlity.amount.conversion.NepToAusConversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormat;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNepToAusConversionFactory implements Factory<NepToAusConversion> {
  private final Provider<DecimalFormat> decimalFormatProvider;

  public ApplicationModule_ProvideNepToAusConversionFactory(
      Provider<DecimalFormat> decimalFormatProvider) {
    this.decimalFormatProvider = decimalFormatProvider;
  }

  @Override
  public NepToAusConversion get() {
    return provideNepToAusConversion(decimalFormatProvider.get());
  }

  public static ApplicationModule_ProvideNepToAusConversionFactory create(
      Provider<DecimalFormat> decimalFormatProvider) {
    return new ApplicationModule_ProvideNepToAusConversionFactory(decimalFormatProvider);
  }

  public static NepToAusConversion provideNepToAusConversion(DecimalFormat decimalFormat) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // conversion never reaches callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNepToAusConversion(decimalFormat));
  }
}
