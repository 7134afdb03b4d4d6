/*
 * Supplies DateUtil values by passing the Context from its provider into the module's
 * provideDateUtil. Nothing is resolved at construction. Every get() call reads the Context
 * provider and invokes the module method again, so any reuse depends on how that provider and the
 * module behave.
 */
package app.welmevo.shared.impl.di;

import android.content.Context;

import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedImplModule_ProvideDateUtilFactory implements Factory<DateUtil> {
  private final SharedImplModule module;

  private final Provider<Context> contextProvider;

  public SharedImplModule_ProvideDateUtilFactory(SharedImplModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DateUtil get() {
    return provideDateUtil(module, contextProvider.get());
  }

  public static SharedImplModule_ProvideDateUtilFactory create(SharedImplModule module,
      Provider<Context> contextProvider) {
    return new SharedImplModule_ProvideDateUtilFactory(module, contextProvider);
  }

  public static DateUtil provideDateUtil(SharedImplModule instance, Context context) {
    // Null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDateUtil(context));
  }
}
