/*
 * Writes five fields of a JalbetoOverviewFragment in a fixed order: the two it inherits from
 * EoBaseFragment first, then its own three. The inherited ones go through other injectors' static
 * helpers: DaggerFragment_MembersInjector for the android injector and
 * EoBaseFragment_MembersInjector for the view-model factory. Any change to those helpers therefore
 * applies here too. Each of the five providers is queried exactly once per injectMembers call.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects JalbetoOverviewFragment, covering the fields it inherits from EoBaseFragment as well as
 * its own RxBus, schedulers and logger.
 */
public final class JalbetoOverviewFragment_MembersInjector implements MembersInjector<JalbetoOverviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public JalbetoOverviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Takes the same five providers in the same order as the constructor and only forwards them; no
   * provider is read here.
   */
  public static MembersInjector<JalbetoOverviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new JalbetoOverviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, rxBusProvider, aapsSchedulersProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(JalbetoOverviewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      // The factory is written through the base injector's setter, so renaming that setter or
      // changing its parameters breaks this call.
      EoBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The fragment's own fields follow the inherited ones; if any get() throws, the fields after
      // it stay unassigned.
      injectRxBus(instance, rxBusProvider.get());
      injectAapsSchedulers(instance, aapsSchedulersProvider.get());
      injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  public static void injectRxBus(JalbetoOverviewFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsSchedulers(JalbetoOverviewFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  /**
   * Like the other setters here, it assigns the field directly and accepts null without complaint.
   */
  public static void injectAapsLogger(JalbetoOverviewFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
