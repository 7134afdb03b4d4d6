/*
 * Builds the InsightDatabase on request: get() takes a Context from its provider, hands it to the
 * module's provide method and returns the null-checked result, while the static create() and
 * provide method build the factory or run the provision without an instance.
 */
package info.lorbelio.androidaps.insight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.insight.database.InsightDatabase;

import javax.inject.Provider;

public final class InsightDatabaseModule_ProvideDatabase$insight_pumpcontrolReleaseFactory implements Factory<InsightDatabase> {
  private final InsightDatabaseModule module;

  private final Provider<Context> contextProvider;

  public InsightDatabaseModule_ProvideDatabase$insight_pumpcontrolReleaseFactory(
      InsightDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InsightDatabase get() {
    // Nothing is cached here, so each get() fetches the Context again and runs the module's
    // provide method again.
    return provideDatabase$insight_pumpcontrolRelease(module, contextProvider.get());
  }

  public static InsightDatabaseModule_ProvideDatabase$insight_pumpcontrolReleaseFactory create(
      InsightDatabaseModule module, Provider<Context> contextProvider) {
    return new InsightDatabaseModule_ProvideDatabase$insight_pumpcontrolReleaseFactory(
        module, contextProvider);
  }

  public static InsightDatabase provideDatabase$insight_pumpcontrolRelease(
      InsightDatabaseModule instance, Context context) {
    // A null from the module raises NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase$insight_pumpcontrolRelease(context));
  }
}
