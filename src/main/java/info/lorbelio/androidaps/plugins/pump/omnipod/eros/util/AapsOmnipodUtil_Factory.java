/*
 * Supplies AapsOmnipodUtil objects to Dagger: get() takes a ResourceHelper from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.util;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class AapsOmnipodUtil_Factory implements Factory<AapsOmnipodUtil> {
  private final Provider<ResourceHelper> rhProvider;

  public AapsOmnipodUtil_Factory(Provider<ResourceHelper> rhProvider) {
    this.rhProvider = rhProvider;
  }

  @Override
  public AapsOmnipodUtil get() {
    // The factory keeps no instance, so every call builds a new AapsOmnipodUtil.
    return newInstance(rhProvider.get());
  }

  public static AapsOmnipodUtil_Factory create(Provider<ResourceHelper> rhProvider) {
    return new AapsOmnipodUtil_Factory(rhProvider);
  }

  public static AapsOmnipodUtil newInstance(ResourceHelper rh) {
    return new AapsOmnipodUtil(rh);
  }
}
