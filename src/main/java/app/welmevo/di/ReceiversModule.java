package app.welmevo.di;

import app.welmevo.implementation.receivers.NetworkChangeReceiver;
import app.welmevo.ui.widget.Widget;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import info.lorbelio.pump.common.ble.BondStateReceiver;

/** The app's broadcast receivers that Dagger injects. */
@Module(includes = ReceiversModule_ContributesTimeDateOrTZChangeReceiver.class)
public abstract class ReceiversModule {
    @ContributesAndroidInjector abstract NetworkChangeReceiver contributesNetworkChangeReceiver();

    @ContributesAndroidInjector abstract BondStateReceiver contributesBondStateReceiver();

    @ContributesAndroidInjector abstract Widget contributesWidget();
}
