/*
 * Creates OHAppIDDelegate objects from a single SP provider. get resolves the provider on every
 * call and passes the result to newInstance, which calls the delegate constructor, so each get
 * yields a new delegate.
 */
package app.welmevo.plugins.sync.openhumans.delegates;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OHAppIDDelegate_Factory implements Factory<OHAppIDDelegate> {
  private final Provider<SP> spProvider;

  public OHAppIDDelegate_Factory(Provider<SP> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public OHAppIDDelegate get() {
    return newInstance(spProvider.get());
  }

  public static OHAppIDDelegate_Factory create(Provider<SP> spProvider) {
    return new OHAppIDDelegate_Factory(spProvider);
  }

  public static OHAppIDDelegate newInstance(SP sp) {
    return new OHAppIDDelegate(sp);
  }
}
