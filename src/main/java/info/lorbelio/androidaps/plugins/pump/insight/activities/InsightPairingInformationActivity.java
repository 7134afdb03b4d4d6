/*
 * Binds to the connection service and, once connected, shows what the pump reported of itself.
 * Entries of getPumpInfo() fill the text views listed in FIELDS position by position, and the
 * Bluetooth address fills its own field. Without a pairing or without pump info, the screen opens
 * the pairing activity and closes. deletePairing asks the service to reset, then closes the
 * screen.
 */
package info.lorbelio.androidaps.plugins.pump.insight.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.androidaps.insight.R;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightConnectionService;

/**
 * What the paired pump told of itself, and the deletion of the pairing; with no pump paired, it
 * opens the pairing screen instead.
 */
public class InsightPairingInformationActivity extends DaggerAppCompatActivity {
    /**
     * The order matches the pump info array: info[i] is written to the view FIELDS[i].
     */
    private static final int[] FIELDS = {R.id.serial_number, R.id.manufacturing_date, R.id.system_id_appendix,
            R.id.release_sw_version, R.id.ui_proc_sw_version, R.id.pc_proc_sw_version, R.id.md_tel_sw_version,
            R.id.bt_info_page_version, R.id.safety_proc_sw_version};

    private InsightConnectionService connectionService;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            connectionService = ((InsightConnectionService.LocalBinder) service).getService();
            String[] info = connectionService.getPumpInfo();
            // Finishing after starting the pairing screen keeps Back from returning to an empty
            // information screen.
            if (!connectionService.isPaired() || info == null) {
                startActivity(new Intent(InsightPairingInformationActivity.this, InsightPairingActivity.class));
                finish();
                return;
            }
            // Bounded by both lengths: with 7 entries only the first seven views are filled and
            // the rest keep their layout text, while entries beyond nine are ignored.
            for (int i = 0; i < FIELDS.length && i < info.length; i++)
                ((TextView) findViewById(FIELDS[i])).setText(info[i]);
            ((TextView) findViewById(R.id.bluetooth_address)).setText(connectionService.getBluetoothAddress());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connectionService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insight_pairing_information);
        setTitle(R.string.pairing_information);
        bindService(new Intent(this, InsightConnectionService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(serviceConnection);
        super.onDestroy();
    }

    /** The layout's button: the pump is forgotten, to be paired again. */
    public void deletePairing(View view) {
        // If the service is not bound yet, nothing is reset, yet the screen still closes.
        if (connectionService != null) connectionService.reset();
        finish();
    }
}
