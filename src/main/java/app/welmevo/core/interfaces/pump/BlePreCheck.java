package app.welmevo.core.interfaces.pump;

/** Checks that Bluetooth LE is present, allowed and switched on before a BLE pump is used. */
public interface BlePreCheck {
}
