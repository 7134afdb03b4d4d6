/*
 * Builds a new DateUtilImpl from the Context its provider returns, reading the provider again on
 * each get(). newInstance does the same for a caller that already holds a Context, and neither
 * path checks for null because a constructor cannot return it.
 */
package app.welmevo.shared.impl.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateUtilImpl_Factory implements Factory<DateUtilImpl> {
  private final Provider<Context> contextProvider;

  public DateUtilImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateUtilImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DateUtilImpl_Factory create(Provider<Context> contextProvider) {
    return new DateUtilImpl_Factory(contextProvider);
  }

  public static DateUtilImpl newInstance(Context context) {
    return new DateUtilImpl(context);
  }
}
