/*
 * Supplies AusToNepConversion objects to Dagger by asking ApplicationModule for one, built from a
 * DecimalFormat taken from the injected provider. get draws from the provider on each call and
 * passes the value to the static provide method, which can also be used without a factory
 * instance.
 */
package com.teltatia.daikoremitt.di;

import com.teltatia.daikoremitt.utlity.amount.conversion.AusToNepConversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormat;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAusToNepConversionFactory implements Factory<AusToNepConversion> {
  private final Provider<DecimalFormat> decimalFormatProvider;

  public ApplicationModule_ProvideAusToNepConversionFactory(
      Provider<DecimalFormat> decimalFormatProvider) {
    this.decimalFormatProvider = decimalFormatProvider;
  }

  @Override
  public AusToNepConversion get() {
    return provideAusToNepConversion(decimalFormatProvider.get());
  }

  public static ApplicationModule_ProvideAusToNepConversionFactory create(
      Provider<DecimalFormat> decimalFormatProvider) {
    return new ApplicationModule_ProvideAusToNepConversionFactory(decimalFormatProvider);
  }

  public static AusToNepConversion provideAusToNepConversion(DecimalFormat decimalFormat) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // conversion never reaches callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAusToNepConversion(decimalFormat));
  }
}
