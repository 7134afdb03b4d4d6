/*
 * Fills the Android injector, L and ResourceHelper fields of a LogSettingActivity when
 * injectMembers runs on an instance, taking one value from each of three providers.
 */
package app.welmevo.plugins.configuration.maintenance.activities;

import app.welmevo.core.interfaces.logging.L;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LogSettingActivity_MembersInjector implements MembersInjector<LogSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<L> lProvider;

  private final Provider<ResourceHelper> rhProvider;

  public LogSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<L> lProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.lProvider = lProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<LogSettingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<L> lProvider,
      Provider<ResourceHelper> rhProvider) {
    return new LogSettingActivity_MembersInjector(androidInjectorProvider, lProvider, rhProvider);
  }

  @Override
  public void injectMembers(LogSettingActivity instance) {
    // The Android injector field goes in first, then l, then rh. Each provider is asked once per
    // call.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectL(instance, lProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * This setter is static so that the single field can be assigned without building an injector.
   * The value is stored exactly as given, with no null check.
   */
  public static void injectL(LogSettingActivity instance, L l) {
    instance.l = l;
  }

  public static void injectRh(LogSettingActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
