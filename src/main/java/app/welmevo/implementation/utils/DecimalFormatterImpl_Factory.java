/*
 * Builds DecimalFormatterImpl for Dagger from one ResourceHelper provider. The provider is
 * resolved on every get() call and its value is passed to the constructor through newInstance.
 */
package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecimalFormatterImpl_Factory implements Factory<DecimalFormatterImpl> {
  private final Provider<ResourceHelper> rhProvider;

  public DecimalFormatterImpl_Factory(Provider<ResourceHelper> rhProvider) {
    this.rhProvider = rhProvider;
  }

  @Override
  public DecimalFormatterImpl get() {
    // Each call returns a new DecimalFormatterImpl, because nothing is cached in this factory.
    return newInstance(rhProvider.get());
  }

  public static DecimalFormatterImpl_Factory create(Provider<ResourceHelper> rhProvider) {
    return new DecimalFormatterImpl_Factory(rhProvider);
  }

  public static DecimalFormatterImpl newInstance(ResourceHelper rh) {
    return new DecimalFormatterImpl(rh);
  }
}
