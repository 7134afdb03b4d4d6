/*
 * Produces OHStateDelegate objects. The stored SP provider is resolved on every get, and the
 * result goes to newInstance, which calls the constructor, so each get returns a new delegate.
 */
package app.welmevo.plugins.sync.openhumans.delegates;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OHStateDelegate_Factory implements Factory<OHStateDelegate> {
  private final Provider<SP> spProvider;

  public OHStateDelegate_Factory(Provider<SP> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public OHStateDelegate get() {
    return newInstance(spProvider.get());
  }

  public static OHStateDelegate_Factory create(Provider<SP> spProvider) {
    return new OHStateDelegate_Factory(spProvider);
  }

  public static OHStateDelegate newInstance(SP sp) {
    return new OHStateDelegate(sp);
  }
}
