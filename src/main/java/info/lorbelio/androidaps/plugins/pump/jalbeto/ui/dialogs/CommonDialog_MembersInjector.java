/*
 * Injects a CommonDialog with two things: the android injector, via
 * DaggerDialogFragment_MembersInjector, and an AAPSLogger, via the static injectAapsLogger. Both
 * providers are read once per injectMembers call, the android injector first.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CommonDialog_MembersInjector implements MembersInjector<CommonDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public CommonDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Only forwards both providers to the constructor.
   */
  public static MembersInjector<CommonDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    return new CommonDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(CommonDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * Assigns directly without a null check, and can be called on its own to set just the logger.
   */
  public static void injectAapsLogger(CommonDialog instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
