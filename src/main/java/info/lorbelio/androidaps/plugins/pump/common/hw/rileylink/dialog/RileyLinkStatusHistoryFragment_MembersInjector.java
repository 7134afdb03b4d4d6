/*
 * Fills the four injected fields of a RileyLinkStatusHistoryFragment. The providers are stored by
 * the constructor or by create and are only read in injectMembers. That method sets the base
 * fragment's Android injector first, then the utility, resource helper and date utility through
 * their static setters. Each setter assigns one field directly, so those fields must be reachable
 * from this package.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RileyLinkStatusHistoryFragment_MembersInjector implements MembersInjector<RileyLinkStatusHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public RileyLinkStatusHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * Matches the constructor, but returns the MembersInjector interface type, so a caller sees only
   * injectMembers.
   */
  public static MembersInjector<RileyLinkStatusHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new RileyLinkStatusHistoryFragment_MembersInjector(androidInjectorProvider, rileyLinkUtilProvider, rhProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(RileyLinkStatusHistoryFragment instance) {
    // The base DaggerFragment field is set before the subclass fields, following the same
    // supertype-first order as the general fragment's injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
    injectRh(instance, rhProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  public static void injectRileyLinkUtil(RileyLinkStatusHistoryFragment instance,
      RileyLinkUtil rileyLinkUtil) {
    instance.rileyLinkUtil = rileyLinkUtil;
  }

  public static void injectRh(RileyLinkStatusHistoryFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * Being static, it can set the date utility alone, with no provider objects at all.
   */
  public static void injectDateUtil(RileyLinkStatusHistoryFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
