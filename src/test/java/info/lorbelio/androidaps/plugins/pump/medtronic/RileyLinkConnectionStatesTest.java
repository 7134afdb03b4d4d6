/*
 * Runs the Medtronic driver's RileyLink service through MedtronicSetup, with the RileyLink already
 * chosen in the preferences, and waits on the state it keeps in RileyLinkServiceData. Failures are
 * also checked through a queued bolus, whose result comment carries the error text the user would
 * see.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.pump.PumpEnactResult;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkFirmwareVersion;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;

/** The RileyLink service's way to the pump: Bluetooth, the RileyLink's firmware, the tune-up. */
@RunWith(RobolectricTestRunner.class)
public class RileyLinkConnectionStatesTest {
    /**
     * Queues a 1 U bolus and blocks on the Waiting callback until the command queue reports the
     * result, which carries the driver's message while the service is in an error state.
     */
    private static PumpEnactResult bolus() throws InterruptedException {
        DetailedBolusInfo bolus = new DetailedBolusInfo();
        bolus.insulin = 1.0;
        AppGraph.Waiting given = new AppGraph.Waiting();
        AppGraph.commandQueue().bolus(bolus, given);
        return given.await();
    }

    @Test
    public void withBluetoothOffTheServiceWaitsInAnErrorAndConnectsWhenItComesOn() throws Exception {
        MedtronicSetup setup = new MedtronicSetup().rileyLinkChosen();
        // Bluetooth is turned off before the pump is chosen, so the service starts with the
        // adapter disabled and settles in BluetoothError.
        shadowOf(setup.adapter).setEnabled(false);
        setup.choosePump().awaitState(RileyLinkServiceState.BluetoothError);
        assertEquals(RileyLinkError.BluetoothDisabled, setup.data().rileyLinkError);
        assertEquals("Bluetooth disabled", bolus().comment);

        shadowOf(setup.adapter).setEnabled(true);
        // The STATE_ON broadcast is sent by hand after the adapter is enabled, so the service
        // learns that Bluetooth came back.
        setup.app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        setup.awaitConnected();
    }

    @Test
    public void aPumpThatAnswersOnNoneOfTheBandsFrequenciesFailsTheTuneUp() throws Exception {
        // The pump answers at 868.40 while the US setting is chosen, so the frequencies the
        // tune-up tries never reach it.
        MedtronicSetup setup = new MedtronicSetup("subg_rfspy 2.2", 868.40, "US").rileyLinkChosen().choosePump();
        setup.awaitState(RileyLinkServiceState.PumpConnectorError);
        assertEquals(RileyLinkError.TuneUpOfDeviceFailed, setup.data().rileyLinkError);
        PumpEnactResult result = bolus();
        assertFalse(result.success);
        assertEquals("Tune-up of the pump failed", result.comment);
        assertEquals(150.0, setup.pump.reservoir, 0.0);
    }

    /** Firmware 1 neither codes packets nor frames SendAndListen as firmware 2: the driver codes them itself. */
    @Test
    public void aRileyLinkWithTheFirstFirmwareIsReachedWithTheAppsOwnCoding() throws Exception {
        MedtronicSetup setup = new MedtronicSetup("subg_rfspy 1.0", 916.60, "US").rileyLinkChosen().choosePump();
        // awaitConnected needs both PumpConnectorReady and a status read, so the first-firmware
        // path is checked all the way to the pump.
        setup.awaitConnected();
        assertEquals(RileyLinkFirmwareVersion.Version_1_x, setup.data().firmwareVersion);
        assertEquals(916.60, setup.data().lastGoodFrequency, 0.001);
    }
}
