package app.welmevo.di;

import app.welmevo.receivers.AutoStartReceiver;
import app.welmevo.receivers.BTReceiver;
import app.welmevo.receivers.ChargingStateReceiver;
import app.welmevo.receivers.DataReceiver;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The app's broadcast receivers that Dagger injects. */
@Module(includes = ReceiversModule_ContributesTimeDateOrTZChangeReceiver.class)
public abstract class ReceiversModule {
    @ContributesAndroidInjector abstract DataReceiver contributesDataReceiver();

    @ContributesAndroidInjector abstract AutoStartReceiver contributesAutoStartReceiver();

    @ContributesAndroidInjector abstract BTReceiver contributesBTReceiver();

    @ContributesAndroidInjector abstract ChargingStateReceiver contributesChargingStateReceiver();
}
