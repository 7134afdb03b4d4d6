/*
 * Builds AlarmRegistry objects. get() creates one through the no-argument constructor and assigns
 * six dependencies through the static setters of AlarmRegistry_MembersInjector: context,
 * preference manager, RxBus, logger, schedulers and date utility. It then calls onInit once they
 * are all present.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.alarm;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class AlarmRegistry_Factory implements Factory<AlarmRegistry> {
  private final Provider<Context> mContextProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Only stores the six providers. None is called until get().
   */
  public AlarmRegistry_Factory(Provider<Context> mContextProvider,
      Provider<IPreferenceManager> pmProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.mContextProvider = mContextProvider;
    this.pmProvider = pmProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public AlarmRegistry get() {
    // The new instance has every dependency field null until the setters below run.
    AlarmRegistry instance = newInstance();
    // The context field is named mContext on AlarmRegistry, hence the injectMContext setter name.
    AlarmRegistry_MembersInjector.injectMContext(instance, mContextProvider.get());
    AlarmRegistry_MembersInjector.injectPm(instance, pmProvider.get());
    AlarmRegistry_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    AlarmRegistry_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    AlarmRegistry_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    AlarmRegistry_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // onInit must stay after the six setters, or it would run with unset fields.
    AlarmRegistry_MembersInjector.injectOnInit(instance);
    return instance;
  }

  public static AlarmRegistry_Factory create(Provider<Context> mContextProvider,
      Provider<IPreferenceManager> pmProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DateUtil> dateUtilProvider) {
    // Builds the factory from the same six providers in the constructor's order.
    return new AlarmRegistry_Factory(mContextProvider, pmProvider, rxBusProvider, aapsLoggerProvider, aapsSchedulersProvider, dateUtilProvider);
  }

  /**
   * Returns an AlarmRegistry with no fields set and onInit not called, so it is unusable until
   * injected.
   */
  public static AlarmRegistry newInstance() {
    return new AlarmRegistry();
  }
}
