package info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.OmnipodManager;

/** The Dash pod's commands, over Bluetooth. */
public interface OmnipodDashManager extends OmnipodManager {
}
