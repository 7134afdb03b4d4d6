/*
 * Fills the injected fields of a ComboFragment for Dagger. The constructor or create() stores nine
 * providers. injectMembers takes one value from each provider and writes it into the fragment. The
 * Android injector goes through the DaggerFragment members injector, and the eight Combo fields go
 * through the static inject helpers in a fixed order. The static helpers are public, so one field
 * can also be set on its own.
 */
package info.lorbelio.pump.combo;

import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.pump.combo.data.ComboErrorUtil;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class ComboFragment_MembersInjector implements MembersInjector<ComboFragment> {
  /**
   * This value fills the androidInjector field of the DaggerFragment base class, not a field
   * declared in ComboFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ComboPlugin> comboPluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<ComboErrorUtil> errorUtilProvider;

  /**
   * Each parameter has a distinct type, so passing two providers in the wrong order fails to
   * compile instead of wiring the wrong object.
   */
  public ComboFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ComboPlugin> comboPluginProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ComboErrorUtil> errorUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.comboPluginProvider = comboPluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.errorUtilProvider = errorUtilProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers rely only on injectMembers.
   */
  public static MembersInjector<ComboFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ComboPlugin> comboPluginProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ComboErrorUtil> errorUtilProvider) {
    return new ComboFragment_MembersInjector(androidInjectorProvider, comboPluginProvider, commandQueueProvider, rhProvider, rxBusProvider, dateUtilProvider, fabricPrivacyProvider, aapsSchedulersProvider, errorUtilProvider);
  }

  /**
   * Each provider's get() is called once per injection, so every fragment receives whatever its
   * provider yields at that moment, shared or new.
   */
  @Override
  public void injectMembers(ComboFragment instance) {
    // The base-class injector is set first. None of the later assignments reads a field set
    // earlier, so they do not depend on one another.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectComboPlugin(instance, comboPluginProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectErrorUtil(instance, errorUtilProvider.get());
  }

  /**
   * These are plain field writes, so the target fields must be reachable from this package; a null
   * argument is stored as is.
   */
  public static void injectComboPlugin(ComboFragment instance, ComboPlugin comboPlugin) {
    instance.comboPlugin = comboPlugin;
  }

  public static void injectCommandQueue(ComboFragment instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectRh(ComboFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(ComboFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectDateUtil(ComboFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectFabricPrivacy(ComboFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectAapsSchedulers(ComboFragment instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  /**
   * Once injectMembers reaches this line, every listed field holds a value from its provider.
   */
  public static void injectErrorUtil(ComboFragment instance, ComboErrorUtil errorUtil) {
    instance.errorUtil = errorUtil;
  }
}
