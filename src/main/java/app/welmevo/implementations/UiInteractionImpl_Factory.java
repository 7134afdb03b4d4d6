/*
 * Supplies UiInteractionImpl objects for Dagger from four stored providers: an Android Context, an
 * RxBus, a HasAndroidInjector and an AlarmSoundServiceHelper. The constructor or static create
 * only keeps the providers. Each get() resolves all four and passes them through newInstance to
 * the UiInteractionImpl constructor. No instance is retained, so every get() call produces a new
 * UiInteractionImpl.
 */
package app.welmevo.implementations;

import android.content.Context;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.ui.services.AlarmSoundServiceHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiInteractionImpl_Factory implements Factory<UiInteractionImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AlarmSoundServiceHelper> alarmSoundServiceHelperProvider;

  public UiInteractionImpl_Factory(Provider<Context> contextProvider, Provider<RxBus> rxBusProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AlarmSoundServiceHelper> alarmSoundServiceHelperProvider) {
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
    this.injectorProvider = injectorProvider;
    this.alarmSoundServiceHelperProvider = alarmSoundServiceHelperProvider;
  }

  @Override
  public UiInteractionImpl get() {
    // Arguments are evaluated left to right, so the Context provider is asked first and the alarm
    // helper provider last. If any provider throws, the ones after it are skipped and no object is
    // created.
    return newInstance(contextProvider.get(), rxBusProvider.get(), injectorProvider.get(), alarmSoundServiceHelperProvider.get());
  }

  public static UiInteractionImpl_Factory create(Provider<Context> contextProvider,
      Provider<RxBus> rxBusProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<AlarmSoundServiceHelper> alarmSoundServiceHelperProvider) {
    return new UiInteractionImpl_Factory(contextProvider, rxBusProvider, injectorProvider, alarmSoundServiceHelperProvider);
  }

  /**
   * Parameter order must match the UiInteractionImpl constructor, so any change there also has to
   * be made here, in get(), in create and in the fields.
   */
  public static UiInteractionImpl newInstance(Context context, RxBus rxBus,
      HasAndroidInjector injector, AlarmSoundServiceHelper alarmSoundServiceHelper) {
    return new UiInteractionImpl(context, rxBus, injector, alarmSoundServiceHelper);
  }
}
