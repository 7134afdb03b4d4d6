/*
 * Fills the injected fields of a BaseDialog: injectMembers reads each stored provider once per
 * call, setting the Android injector through the DaggerDialogFragment helper and the logger
 * through the static injectAapsLogger. That static setter is also called by each of the other
 * dialog injectors in this package, so the logger field is assigned in one place for all of them.
 */
package app.welmevo.plugins.automation.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public BaseDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  public static MembersInjector<BaseDialog> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new BaseDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * Writes the field directly, so aapsLogger must be visible from this package.
   */
  public static void injectAapsLogger(BaseDialog instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
