/*
 * Sets the single ResourceHelper field of an SWScreen. injectMembers asks rhProvider for one value
 * per call and stores it through injectRh, which can also be called directly.
 */
package app.welmevo.plugins.configuration.setupwizard;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SWScreen_MembersInjector implements MembersInjector<SWScreen> {
  private final Provider<ResourceHelper> rhProvider;

  public SWScreen_MembersInjector(Provider<ResourceHelper> rhProvider) {
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<SWScreen> create(Provider<ResourceHelper> rhProvider) {
    return new SWScreen_MembersInjector(rhProvider);
  }

  @Override
  public void injectMembers(SWScreen instance) {
    injectRh(instance, rhProvider.get());
  }

  public static void injectRh(SWScreen instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
