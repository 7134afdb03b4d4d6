/*
 * Runs the onInit hook on an existing RileyLinkBLE. It holds no providers, so injectMembers and
 * the static injectOnInit both make that single call.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble;

import dagger.MembersInjector;

public final class RileyLinkBLE_MembersInjector implements MembersInjector<RileyLinkBLE> {
  public RileyLinkBLE_MembersInjector() {
  }

  public static MembersInjector<RileyLinkBLE> create() {
    return new RileyLinkBLE_MembersInjector();
  }

  @Override
  public void injectMembers(RileyLinkBLE instance) {
    injectOnInit(instance);
  }

  public static void injectOnInit(RileyLinkBLE instance) {
    instance.onInit();
  }
}
