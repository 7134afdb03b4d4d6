/*
 * Dagger members injector that sets the rh field of an RLHistoryItemOmnipod to a ResourceHelper
 * taken from the provider passed to the constructor or to create.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.data;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RLHistoryItemOmnipod_MembersInjector implements MembersInjector<RLHistoryItemOmnipod> {
  private final Provider<ResourceHelper> rhProvider;

  public RLHistoryItemOmnipod_MembersInjector(Provider<ResourceHelper> rhProvider) {
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<RLHistoryItemOmnipod> create(Provider<ResourceHelper> rhProvider) {
    return new RLHistoryItemOmnipod_MembersInjector(rhProvider);
  }

  @Override
  public void injectMembers(RLHistoryItemOmnipod instance) {
    // The provider is asked again on each injectMembers call, so each instance gets whatever the
    // provider returns at that moment, and the shared static injectRh does the actual field write.
    injectRh(instance, rhProvider.get());
  }

  public static void injectRh(RLHistoryItemOmnipod instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
