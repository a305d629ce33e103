/*
 * Fills three fields of an AmountFragment: nepToAusConversion, ausToNepConversion and totalCalc.
 * The values come from providers captured at construction. injectMembers resolves each provider
 * once per call, in that order, and assigns the results through the static inject methods. Those
 * methods can also be called alone with ready values. The fields are written directly from another
 * class, so they cannot be private in AmountFragment.
 */
package com.teltatia.daikoremitt.view.send.amount;

import com.teltatia.daikoremitt.utlity.amount.conversion.AusToNepConversion;
import com.teltatia.daikoremitt.utlity.amount.conversion.NepToAusConversion;
import com.teltatia.daikoremitt.utlity.amount.total.TotalCalc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmountFragment_MembersInjector implements MembersInjector<AmountFragment> {
  private final Provider<NepToAusConversion> nepToAusConversionProvider;

  private final Provider<AusToNepConversion> ausToNepConversionProvider;

  private final Provider<TotalCalc> totalCalcProvider;

  public AmountFragment_MembersInjector(Provider<NepToAusConversion> nepToAusConversionProvider,
      Provider<AusToNepConversion> ausToNepConversionProvider,
      Provider<TotalCalc> totalCalcProvider) {
    this.nepToAusConversionProvider = nepToAusConversionProvider;
    this.ausToNepConversionProvider = ausToNepConversionProvider;
    this.totalCalcProvider = totalCalcProvider;
  }

  public static MembersInjector<AmountFragment> create(
      Provider<NepToAusConversion> nepToAusConversionProvider,
      Provider<AusToNepConversion> ausToNepConversionProvider,
      Provider<TotalCalc> totalCalcProvider) {
    return new AmountFragment_MembersInjector(nepToAusConversionProvider, ausToNepConversionProvider, totalCalcProvider);
  }

  /**
   * Each provider is queried on every call, so injecting two fragments gives each whatever its
   * provider returns then. A null from a provider is stored as is, because nothing here checks it.
   */
  @Override
  public void injectMembers(AmountFragment instance) {
    injectNepToAusConversion(instance, nepToAusConversionProvider.get());
    injectAusToNepConversion(instance, ausToNepConversionProvider.get());
    injectTotalCalc(instance, totalCalcProvider.get());
  }

  /**
   * Static, so a caller can set this one field without an injector instance.
   */
  public static void injectNepToAusConversion(AmountFragment instance,
      NepToAusConversion nepToAusConversion) {
    instance.nepToAusConversion = nepToAusConversion;
  }

  public static void injectAusToNepConversion(AmountFragment instance,
      AusToNepConversion ausToNepConversion) {
    instance.ausToNepConversion = ausToNepConversion;
  }

  public static void injectTotalCalc(AmountFragment instance, TotalCalc totalCalc) {
    instance.totalCalc = totalCalc;
  }
}
