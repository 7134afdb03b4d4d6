/*
 * Produces BlePreCheckImpl objects for Dagger from an Android Context provider and a
 * ResourceHelper provider; each get() resolves both and hands them to newInstance.
 */
package app.welmevo.implementation.pump;

import android.content.Context;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlePreCheckImpl_Factory implements Factory<BlePreCheckImpl> {
  /**
   * Held as a Provider, so the Context is looked up at each get() rather than captured when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  public BlePreCheckImpl_Factory(Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider) {
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
  }

  @Override
  public BlePreCheckImpl get() {
    return newInstance(contextProvider.get(), rhProvider.get());
  }

  public static BlePreCheckImpl_Factory create(Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider) {
    return new BlePreCheckImpl_Factory(contextProvider, rhProvider);
  }

  public static BlePreCheckImpl newInstance(Context context, ResourceHelper rh) {
    return new BlePreCheckImpl(context, rh);
  }
}
