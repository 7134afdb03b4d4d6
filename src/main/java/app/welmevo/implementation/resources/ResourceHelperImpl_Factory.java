/*
 * Supplies ResourceHelperImpl objects built from a Context and a FabricPrivacy, both fetched from
 * providers kept since construction. get reads both providers and hands the values to newInstance,
 * the single place here that calls the constructor. A change to the constructor's parameters
 * therefore needs matching edits in get, newInstance, create and the stored fields.
 */
package app.welmevo.implementation.resources;

import android.content.Context;

import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceHelperImpl_Factory implements Factory<ResourceHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  public ResourceHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    this.contextProvider = contextProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
  }

  @Override
  public ResourceHelperImpl get() {
    return newInstance(contextProvider.get(), fabricPrivacyProvider.get());
  }

  public static ResourceHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    return new ResourceHelperImpl_Factory(contextProvider, fabricPrivacyProvider);
  }

  public static ResourceHelperImpl newInstance(Context context, FabricPrivacy fabricPrivacy) {
    return new ResourceHelperImpl(context, fabricPrivacy);
  }
}
