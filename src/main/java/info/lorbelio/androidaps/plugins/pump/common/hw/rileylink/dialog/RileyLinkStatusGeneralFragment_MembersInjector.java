/*
 * Fills seven fields of a RileyLinkStatusGeneralFragment from providers captured at construction.
 * injectMembers first hands the Android injector to the fragment's base-type helper. It then calls
 * one static setter per remaining dependency, and each setter assigns a single field. No value is
 * fetched until injectMembers runs, and each run calls get() once per provider, so a second run
 * reassigns every field.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RileyLinkStatusGeneralFragment_MembersInjector implements MembersInjector<RileyLinkStatusGeneralFragment> {
  /**
   * Feeds the base-type injector field, which is set through DaggerFragment_MembersInjector rather
   * than through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * This is the same RileyLinkServiceData type that RileyLinkServiceData_Factory builds. Which
   * instance arrives depends on how this provider is bound.
   */
  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SP> spProvider;

  /**
   * Only stores the providers. Each parameter has a distinct type, so swapping two arguments fails
   * to compile rather than wiring the wrong dependency.
   */
  public RileyLinkStatusGeneralFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activePluginProvider = activePluginProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<RileyLinkStatusGeneralFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider) {
    return new RileyLinkStatusGeneralFragment_MembersInjector(androidInjectorProvider, activePluginProvider, rhProvider, aapsLoggerProvider, rileyLinkServiceDataProvider, dateUtilProvider, spProvider);
  }

  /**
   * Base-class members go first: the Android injector is set before the fragment's own fields, in
   * Dagger's supertype-first order. None of the later setters reads another field, so their
   * relative order carries no dependency here.
   */
  @Override
  public void injectMembers(RileyLinkStatusGeneralFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRh(instance, rhProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null returned by a provider
   * lands on the fragment unchanged.
   */
  public static void injectActivePlugin(RileyLinkStatusGeneralFragment instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRh(RileyLinkStatusGeneralFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectAapsLogger(RileyLinkStatusGeneralFragment instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRileyLinkServiceData(RileyLinkStatusGeneralFragment instance,
      RileyLinkServiceData rileyLinkServiceData) {
    instance.rileyLinkServiceData = rileyLinkServiceData;
  }

  public static void injectDateUtil(RileyLinkStatusGeneralFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectSp(RileyLinkStatusGeneralFragment instance, SP sp) {
    instance.sp = sp;
  }
}
