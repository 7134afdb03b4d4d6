package app.welmevo.core.interfaces.pump;

import androidx.appcompat.app.AppCompatActivity;

/** Checks that Bluetooth LE is present, allowed and switched on before a BLE pump is used. */
public interface BlePreCheck {
    /** Whether BLE may be used now; if not, tells the user or asks for what is missing. */
    boolean prerequisitesCheck(AppCompatActivity activity);
}
