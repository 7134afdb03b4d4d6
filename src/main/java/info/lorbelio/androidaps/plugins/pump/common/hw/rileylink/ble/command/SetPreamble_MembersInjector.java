/*
 * Writes the rileyLinkServiceData field of an existing SetPreamble from a Dagger provider. That
 * single assignment is all it does, with no init hook afterwards.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import javax.inject.Provider;

public final class SetPreamble_MembersInjector implements MembersInjector<SetPreamble> {
  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  public SetPreamble_MembersInjector(
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider) {
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
  }

  public static MembersInjector<SetPreamble> create(
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider) {
    return new SetPreamble_MembersInjector(rileyLinkServiceDataProvider);
  }

  @Override
  public void injectMembers(SetPreamble instance) {
    // The value is fetched from the provider on each call rather than cached, so every SetPreamble
    // gets whatever the provider returns at that time.
    injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
  }

  public static void injectRileyLinkServiceData(SetPreamble instance,
      RileyLinkServiceData rileyLinkServiceData) {
    instance.rileyLinkServiceData = rileyLinkServiceData;
  }
}
