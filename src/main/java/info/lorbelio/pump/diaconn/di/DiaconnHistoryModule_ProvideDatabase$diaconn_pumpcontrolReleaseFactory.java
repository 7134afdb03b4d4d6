/*
 * Supplies DiaconnHistoryDatabase to the Dagger graph. Each get() takes a Context from its
 * provider and hands it, together with the held module, to the static provide method. That method
 * calls the module's provideDatabase method and rejects a null result.
 */
package info.lorbelio.pump.diaconn.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.pump.diaconn.database.DiaconnHistoryDatabase;

import javax.inject.Provider;

public final class DiaconnHistoryModule_ProvideDatabase$diaconn_pumpcontrolReleaseFactory implements Factory<DiaconnHistoryDatabase> {
  /**
   * The module instance that contains the real construction logic; this factory only forwards to
   * it.
   */
  private final DiaconnHistoryModule module;

  private final Provider<Context> contextProvider;

  public DiaconnHistoryModule_ProvideDatabase$diaconn_pumpcontrolReleaseFactory(
      DiaconnHistoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiaconnHistoryDatabase get() {
    // Keeps no cached instance, so every get() asks for a Context and calls the module again.
    return provideDatabase$diaconn_pumpcontrolRelease(module, contextProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same two dependencies.
   */
  public static DiaconnHistoryModule_ProvideDatabase$diaconn_pumpcontrolReleaseFactory create(
      DiaconnHistoryModule module, Provider<Context> contextProvider) {
    return new DiaconnHistoryModule_ProvideDatabase$diaconn_pumpcontrolReleaseFactory(module, contextProvider);
  }

  public static DiaconnHistoryDatabase provideDatabase$diaconn_pumpcontrolRelease(
      DiaconnHistoryModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase$diaconn_pumpcontrolRelease(context));
  }
}
