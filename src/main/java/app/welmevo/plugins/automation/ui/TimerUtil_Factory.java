/*
 * Builds TimerUtil objects for Dagger from a Context provider: create only stores the provider,
 * and get resolves it when an instance is requested.
 */
package app.welmevo.plugins.automation.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerUtil_Factory implements Factory<TimerUtil> {
  private final Provider<Context> contextProvider;

  public TimerUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerUtil get() {
    // Each call asks the provider again and constructs a new TimerUtil, because this factory keeps
    // no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static TimerUtil_Factory create(Provider<Context> contextProvider) {
    return new TimerUtil_Factory(contextProvider);
  }

  public static TimerUtil newInstance(Context context) {
    return new TimerUtil(context);
  }
}
