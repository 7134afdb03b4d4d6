/*
 * Supplies OmnipodAlertUtil objects to Dagger: get() takes an SP from the stored provider and
 * hands it to newInstance, which calls the constructor.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.util;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class OmnipodAlertUtil_Factory implements Factory<OmnipodAlertUtil> {
  private final Provider<SP> spProvider;

  public OmnipodAlertUtil_Factory(Provider<SP> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public OmnipodAlertUtil get() {
    // The factory itself stores no object, so each get() constructs a new OmnipodAlertUtil.
    return newInstance(spProvider.get());
  }

  public static OmnipodAlertUtil_Factory create(Provider<SP> spProvider) {
    return new OmnipodAlertUtil_Factory(spProvider);
  }

  public static OmnipodAlertUtil newInstance(SP sp) {
    return new OmnipodAlertUtil(sp);
  }
}
