/*
 * Sets the rileyLinkServiceData field of an existing SendAndListen from a Dagger provider. It
 * takes no other step and calls no init hook.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.command;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import javax.inject.Provider;

public final class SendAndListen_MembersInjector implements MembersInjector<SendAndListen> {
  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  public SendAndListen_MembersInjector(
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider) {
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
  }

  public static MembersInjector<SendAndListen> create(
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider) {
    return new SendAndListen_MembersInjector(rileyLinkServiceDataProvider);
  }

  @Override
  public void injectMembers(SendAndListen instance) {
    // The provider is read on every injectMembers call, so each SendAndListen gets whatever
    // RileyLinkServiceData the provider returns at that moment.
    injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
  }

  public static void injectRileyLinkServiceData(SendAndListen instance,
      RileyLinkServiceData rileyLinkServiceData) {
    instance.rileyLinkServiceData = rileyLinkServiceData;
  }
}
