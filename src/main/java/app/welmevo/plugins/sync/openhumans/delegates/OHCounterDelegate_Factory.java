/*
 * Supplies OHCounterDelegate objects backed by SP. Each get call fetches a value from the stored
 * provider and hands it to newInstance, which invokes the delegate constructor and caches nothing.
 */
package app.welmevo.plugins.sync.openhumans.delegates;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OHCounterDelegate_Factory implements Factory<OHCounterDelegate> {
  private final Provider<SP> spProvider;

  public OHCounterDelegate_Factory(Provider<SP> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public OHCounterDelegate get() {
    return newInstance(spProvider.get());
  }

  public static OHCounterDelegate_Factory create(Provider<SP> spProvider) {
    return new OHCounterDelegate_Factory(spProvider);
  }

  public static OHCounterDelegate newInstance(SP sp) {
    return new OHCounterDelegate(sp);
  }
}
