/*
 * Builds LImpl by calling its constructor with an SP taken from the stored provider, and each
 * get() reads the provider again and returns a new LImpl. A constructor never yields null, so no
 * null check is applied.
 */
package app.welmevo.shared.impl.logging;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LImpl_Factory implements Factory<LImpl> {
  private final Provider<SP> spProvider;

  public LImpl_Factory(Provider<SP> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public LImpl get() {
    return newInstance(spProvider.get());
  }

  public static LImpl_Factory create(Provider<SP> spProvider) {
    return new LImpl_Factory(spProvider);
  }

  public static LImpl newInstance(SP sp) {
    return new LImpl(sp);
  }
}
