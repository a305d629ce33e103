/*
 * Supplies a Compressor to Dagger by calling ApplicationModule.provideCompressor; the factory has
 * no inputs, so one shared instance serves all callers.
 */
package com.teltatia.daikoremitt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

public final class ApplicationModule_ProvideCompressorFactory implements Factory<Compressor> {
  @Override
  public Compressor get() {
    return provideCompressor();
  }

  public static ApplicationModule_ProvideCompressorFactory create() {
    // InstanceHolder is initialised by the JVM on first access, so create returns the same factory
    // every time without locking in this class.
    return InstanceHolder.INSTANCE;
  }

  public static Compressor provideCompressor() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCompressor());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideCompressorFactory INSTANCE = new ApplicationModule_ProvideCompressorFactory();
  }
}
