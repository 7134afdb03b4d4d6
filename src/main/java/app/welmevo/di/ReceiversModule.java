/*
 * Registers injectors for the listed receiver and widget classes. Each @ContributesAndroidInjector
 * method makes Dagger generate a subcomponent for that class and add its factory to the injector
 * map from AndroidSupportInjectionModule, and the included module adds one more such entry.
 */
package app.welmevo.di;

import app.welmevo.implementation.receivers.NetworkChangeReceiver;
import app.welmevo.ui.widget.Widget;
import app.welmevo.receivers.AutoStartReceiver;
import app.welmevo.receivers.BTReceiver;
import app.welmevo.receivers.ChargingStateReceiver;
import app.welmevo.receivers.DataReceiver;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import info.lorbelio.pump.common.ble.BondStateReceiver;

/** The app's broadcast receivers that Dagger injects. */
@Module(includes = ReceiversModule_ContributesTimeDateOrTZChangeReceiver.class)
public abstract class ReceiversModule {
    /**
     * These methods are never called; only their return types matter. Each class still has to
     * trigger its own injection, for example through AndroidInjection.inject.
     */
    @ContributesAndroidInjector abstract NetworkChangeReceiver contributesNetworkChangeReceiver();

    @ContributesAndroidInjector abstract BondStateReceiver contributesBondStateReceiver();

    @ContributesAndroidInjector abstract Widget contributesWidget();

    @ContributesAndroidInjector abstract DataReceiver contributesDataReceiver();

    @ContributesAndroidInjector abstract AutoStartReceiver contributesAutoStartReceiver();

    @ContributesAndroidInjector abstract BTReceiver contributesBTReceiver();

    @ContributesAndroidInjector abstract ChargingStateReceiver contributesChargingStateReceiver();
}
