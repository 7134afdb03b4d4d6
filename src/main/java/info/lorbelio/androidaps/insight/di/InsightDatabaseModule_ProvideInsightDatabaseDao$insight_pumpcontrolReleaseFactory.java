/*
 * Yields an InsightDatabaseDao from the module, drawing the InsightDatabase it needs from a
 * provider only at call time. Its input type is what the database factory produces and its output
 * type is what the helper factory takes, so the three form a chain when wired together.
 */
package info.lorbelio.androidaps.insight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.insight.database.InsightDatabase;
import info.lorbelio.androidaps.insight.database.InsightDatabaseDao;

import javax.inject.Provider;

public final class InsightDatabaseModule_ProvideInsightDatabaseDao$insight_pumpcontrolReleaseFactory implements Factory<InsightDatabaseDao> {
  private final InsightDatabaseModule module;

  private final Provider<InsightDatabase> insightDatabaseProvider;

  public InsightDatabaseModule_ProvideInsightDatabaseDao$insight_pumpcontrolReleaseFactory(
      InsightDatabaseModule module, Provider<InsightDatabase> insightDatabaseProvider) {
    this.module = module;
    this.insightDatabaseProvider = insightDatabaseProvider;
  }

  @Override
  public InsightDatabaseDao get() {
    // The database provider is queried only when get() runs, so constructing this factory triggers
    // no database provision.
    return provideInsightDatabaseDao$insight_pumpcontrolRelease(module, insightDatabaseProvider.get());
  }

  public static InsightDatabaseModule_ProvideInsightDatabaseDao$insight_pumpcontrolReleaseFactory create(
      InsightDatabaseModule module, Provider<InsightDatabase> insightDatabaseProvider) {
    return new InsightDatabaseModule_ProvideInsightDatabaseDao$insight_pumpcontrolReleaseFactory(module, insightDatabaseProvider);
  }

  public static InsightDatabaseDao provideInsightDatabaseDao$insight_pumpcontrolRelease(
      InsightDatabaseModule instance, InsightDatabase insightDatabase) {
    // A null result from the module throws NullPointerException rather than reaching injected
    // fields.
    return Preconditions.checkNotNullFromProvides(instance.provideInsightDatabaseDao$insight_pumpcontrolRelease(insightDatabase));
  }
}
