package app.welmevo.core.interfaces.pump;

import androidx.appcompat.app.AppCompatActivity;

/** Checks that Bluetooth LE is present, allowed and switched on before a BLE pump is used. */
public interface BlePreCheck {
    /**
     * Asks for what is missing (permissions, switching Bluetooth on) and returns true when BLE can
     * be used now.
     */
    boolean prerequisitesCheck(AppCompatActivity activity);
}
