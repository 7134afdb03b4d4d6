/*
 * Lists the RileyLink classes that Dagger may inject through generated Android injectors. These
 * are the two radio commands, three service tasks, two broadcast receivers, the scan screen, and
 * the status screen with its three fragments. Each abstract method yields one subcomponent for its
 * return type, twelve in all, and the included module adds one more for the wake-and-tune task.
 */
package info.lorbelio.androidaps.plugins.pump.common.di;

import info.lorbelio.androidaps.plugins.pump.common.dialog.RileyLinkBLEConfigActivity;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command.SendAndListen;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command.SetPreamble;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog.RileyLinkStatusActivity;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog.RileyLinkStatusDeviceFragment;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog.RileyLinkStatusGeneralFragment;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog.RileyLinkStatusHistoryFragment;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkBluetoothStateReceiver;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkBroadcastReceiver;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.DiscoverGattServicesTask;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.InitializePumpManagerTask;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ResetRileyLinkConfigurationTask;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The RileyLink's screens, receivers, tasks and commands, which inject themselves. Compiled with
 * Dagger's processors: the first commit holds the wake-and-tune task's module only.
 */
@Module(includes = RileyLinkModule_WakeAndTuneTaskProvider.class)
public abstract class RileyLinkModule {
    /**
     * A command can inject itself only once its class has an entry like this; without one,
     * dispatching injection for it fails at run time with no injector factory bound.
     */
    @ContributesAndroidInjector abstract SendAndListen sendAndListenProvider();

    @ContributesAndroidInjector abstract SetPreamble setPreambleProvider();

    @ContributesAndroidInjector abstract DiscoverGattServicesTask discoverGattServicesTaskProvider();

    @ContributesAndroidInjector abstract InitializePumpManagerTask initializePumpManagerTaskProvider();

    @ContributesAndroidInjector abstract ResetRileyLinkConfigurationTask resetRileyLinkConfigurationTaskProvider();

    @ContributesAndroidInjector abstract RileyLinkBroadcastReceiver contributesRileyLinkBroadcastReceiver();

    @ContributesAndroidInjector abstract RileyLinkBluetoothStateReceiver contributesRileyLinkBluetoothStateReceiver();

    @ContributesAndroidInjector abstract RileyLinkBLEConfigActivity contributesRileyLinkBLEConfigActivity();

    @ContributesAndroidInjector abstract RileyLinkStatusActivity contributesRileyLinkStatusActivity();

    @ContributesAndroidInjector abstract RileyLinkStatusGeneralFragment contributesRileyLinkStatusGeneralFragment();

    @ContributesAndroidInjector abstract RileyLinkStatusHistoryFragment contributesRileyLinkStatusHistoryFragment();

    @ContributesAndroidInjector abstract RileyLinkStatusDeviceFragment contributesRileyLinkStatusDeviceFragment();
}
