/*
 * Injects the six dependencies into an existing AlarmRegistry and then calls onInit, mirroring
 * AlarmRegistry_Factory.get(). The static setters are shared with that factory and assign fields
 * directly, so AlarmRegistry's fields must stay visible from this package. Renaming one of them
 * requires changing both classes.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.alarm;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class AlarmRegistry_MembersInjector implements MembersInjector<AlarmRegistry> {
  private final Provider<Context> mContextProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Stores the providers only. Each is asked for a value on every injectMembers call.
   */
  public AlarmRegistry_MembersInjector(Provider<Context> mContextProvider,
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

  /**
   * Static counterpart of the constructor, typed as MembersInjector for callers that need only
   * injectMembers.
   */
  public static MembersInjector<AlarmRegistry> create(Provider<Context> mContextProvider,
      Provider<IPreferenceManager> pmProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new AlarmRegistry_MembersInjector(mContextProvider, pmProvider, rxBusProvider, aapsLoggerProvider, aapsSchedulersProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(AlarmRegistry instance) {
    // Same assignment order as the factory, so both paths leave an object in the same state before
    // onInit.
    injectMContext(instance, mContextProvider.get());
    injectPm(instance, pmProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectOnInit(instance);
  }

  /**
   * Assigns without a null check. A null context stays null until AlarmRegistry reads it.
   */
  public static void injectMContext(AlarmRegistry instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectPm(AlarmRegistry instance, IPreferenceManager pm) {
    instance.pm = pm;
  }

  public static void injectRxBus(AlarmRegistry instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(AlarmRegistry instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectAapsSchedulers(AlarmRegistry instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectDateUtil(AlarmRegistry instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Runs onInit with no guard against repeats. The shown callers invoke it only after all six
   * setters.
   */
  public static void injectOnInit(AlarmRegistry instance) {
    instance.onInit();
  }
}
