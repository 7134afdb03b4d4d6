/*
 * Supplies an SmsCommunicatorFragment with its injected fields: the Android injector inherited
 * from its Dagger fragment base, plus the scheduler, privacy helper, event bus, SMS communicator
 * and date helper. create wraps six Providers. injectMembers then resolves each one, sending the
 * base-class value through the base class's own injector and the rest through the static setters
 * below. The injector holds only the Providers, so the same instance can fill any number of
 * fragments.
 */
package app.welmevo.plugins.main.general.smsCommunicator;

import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SmsCommunicatorFragment_MembersInjector implements MembersInjector<SmsCommunicatorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SmsCommunicator> smsCommunicatorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Only stores the Providers; none is resolved until injectMembers, so the order of construction
   * of this injector and of the supplied objects does not matter here.
   */
  public SmsCommunicatorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<RxBus> rxBusProvider, Provider<SmsCommunicator> smsCommunicatorProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rxBusProvider = rxBusProvider;
    this.smsCommunicatorProvider = smsCommunicatorProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<SmsCommunicatorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<RxBus> rxBusProvider, Provider<SmsCommunicator> smsCommunicatorProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new SmsCommunicatorFragment_MembersInjector(androidInjectorProvider, aapsSchedulersProvider, fabricPrivacyProvider, rxBusProvider, smsCommunicatorProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(SmsCommunicatorFragment instance) {
    // The base-class field is set first, through DaggerFragment_MembersInjector, so the inherited
    // Android injector is in place before any of the fragment's own fields are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each Provider is asked once per injectMembers call; whether the same object comes back on a
    // later call depends on how that binding is scoped, not on this class.
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSmsCommunicator(instance, smsCommunicatorProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Public static setters let other code fill one field at a time, in the same way this class
   * fills the base-class field above.
   */
  public static void injectAapsSchedulers(SmsCommunicatorFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectFabricPrivacy(SmsCommunicatorFragment instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectRxBus(SmsCommunicatorFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSmsCommunicator(SmsCommunicatorFragment instance,
      SmsCommunicator smsCommunicator) {
    instance.smsCommunicator = smsCommunicator;
  }

  public static void injectDateUtil(SmsCommunicatorFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
