/*
 * Builds TranslatorImpl for Dagger from a single ResourceHelper provider. The provider is resolved
 * on each get() call and its value is passed through newInstance to the constructor.
 */
package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslatorImpl_Factory implements Factory<TranslatorImpl> {
  private final Provider<ResourceHelper> rhProvider;

  public TranslatorImpl_Factory(Provider<ResourceHelper> rhProvider) {
    this.rhProvider = rhProvider;
  }

  @Override
  public TranslatorImpl get() {
    // No instance is cached, so every call yields a new TranslatorImpl.
    return newInstance(rhProvider.get());
  }

  public static TranslatorImpl_Factory create(Provider<ResourceHelper> rhProvider) {
    return new TranslatorImpl_Factory(rhProvider);
  }

  public static TranslatorImpl newInstance(ResourceHelper rh) {
    return new TranslatorImpl(rh);
  }
}
