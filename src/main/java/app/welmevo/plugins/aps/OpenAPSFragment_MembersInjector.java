/*
 * Fills the dependency fields of an OpenAPSFragment, including the androidInjector field it
 * inherits from Dagger's DaggerFragment. The constructor or create stores nine Provider handles.
 * injectMembers resolves each one with get() and routes the value to a setter. The inherited field
 * goes through DaggerFragment_MembersInjector, and the other eight go through this class's static
 * inject methods, which assign the fragment's fields directly. Nothing here sets these fields
 * earlier, so injectMembers must run before the fragment reads any of them.
 */
package app.welmevo.plugins.aps;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.aps.utils.JSONFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OpenAPSFragment_MembersInjector implements MembersInjector<OpenAPSFragment> {
  /**
   * Supplies the fragment's own Android injector. There is no static inject method for it here
   * because the field belongs to the superclass and is set through the superclass's injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<JSONFormatter> jsonFormatterProvider;

  public OpenAPSFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<DateUtil> dateUtilProvider, Provider<JSONFormatter> jsonFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.activePluginProvider = activePluginProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.jsonFormatterProvider = jsonFormatterProvider;
  }

  /**
   * Builds a new injector from the nine Providers in constructor order; none of them is called
   * until injectMembers runs.
   */
  public static MembersInjector<OpenAPSFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<DateUtil> dateUtilProvider, Provider<JSONFormatter> jsonFormatterProvider) {
    return new OpenAPSFragment_MembersInjector(androidInjectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, rhProvider, fabricPrivacyProvider, activePluginProvider, dateUtilProvider, jsonFormatterProvider);
  }

  @Override
  public void injectMembers(OpenAPSFragment instance) {
    // The inherited field is set first, ahead of the fragment's own fields, following Dagger's
    // order of supertype members before subtype members. A get() that throws at any step leaves
    // the earlier fields assigned and the later ones unchanged.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectJsonFormatter(instance, jsonFormatterProvider.get());
  }

  /**
   * Each inject method writes one field with no check, so passing null leaves that field null. The
   * fragment's fields must stay non-private for this same-package assignment to compile.
   */
  public static void injectAapsLogger(OpenAPSFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectAapsSchedulers(OpenAPSFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRxBus(OpenAPSFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(OpenAPSFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(OpenAPSFragment instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectActivePlugin(OpenAPSFragment instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectDateUtil(OpenAPSFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectJsonFormatter(OpenAPSFragment instance, JSONFormatter jsonFormatter) {
    instance.jsonFormatter = jsonFormatter;
  }
}
