/*
 * Sets the injected fields of a RileyLinkStatusActivity. injectMembers pulls one value from each
 * of the two providers it stored at construction and writes them onto the activity. The Android
 * injector goes in first, through the shared activity-level helper, and the resource helper
 * follows through injectRh.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RileyLinkStatusActivity_MembersInjector implements MembersInjector<RileyLinkStatusActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  public RileyLinkStatusActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
  }

  /**
   * This static entry point only wraps the two providers. Nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<RileyLinkStatusActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider) {
    return new RileyLinkStatusActivity_MembersInjector(androidInjectorProvider, rhProvider);
  }

  @Override
  public void injectMembers(RileyLinkStatusActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * Writes the field directly, so rh on the activity must be visible from this package. Being
   * static, it can be called without building an injector object.
   */
  public static void injectRh(RileyLinkStatusActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
