/*
 * Supplies a Calendar to Dagger from ApplicationModule.provideCalender, through one shared factory
 * instance that needs no dependencies.
 */
package com.teltatia.daikoremitt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Calendar;

public final class ApplicationModule_ProvideCalenderFactory implements Factory<Calendar> {
  @Override
  public Calendar get() {
    return provideCalender();
  }

  public static ApplicationModule_ProvideCalenderFactory create() {
    // The JVM initialises InstanceHolder once, on first access, so every create call returns the
    // same factory.
    return InstanceHolder.INSTANCE;
  }

  public static Calendar provideCalender() {
    // Each call asks the module again; a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCalender());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideCalenderFactory INSTANCE = new ApplicationModule_ProvideCalenderFactory();
  }
}
