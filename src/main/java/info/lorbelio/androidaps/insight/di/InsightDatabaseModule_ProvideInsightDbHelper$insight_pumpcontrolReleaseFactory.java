/*
 * Produces InsightDbHelper by taking a DAO from its provider at the moment get() runs, passing it
 * to the module's provide method and checking the result for null. It comes last of the three
 * database factories: it consumes the DAO type, and nothing here consumes its output.
 */
package info.lorbelio.androidaps.insight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.androidaps.insight.database.InsightDatabaseDao;
import info.lorbelio.androidaps.insight.database.InsightDbHelper;

import javax.inject.Provider;

public final class InsightDatabaseModule_ProvideInsightDbHelper$insight_pumpcontrolReleaseFactory implements Factory<InsightDbHelper> {
  private final InsightDatabaseModule module;

  private final Provider<InsightDatabaseDao> insightDatabaseDaoProvider;

  /**
   * Both arguments are stored unchecked, so a null module or provider surfaces only as a
   * NullPointerException when get() is called.
   */
  public InsightDatabaseModule_ProvideInsightDbHelper$insight_pumpcontrolReleaseFactory(
      InsightDatabaseModule module, Provider<InsightDatabaseDao> insightDatabaseDaoProvider) {
    this.module = module;
    this.insightDatabaseDaoProvider = insightDatabaseDaoProvider;
  }

  @Override
  public InsightDbHelper get() {
    return provideInsightDbHelper$insight_pumpcontrolRelease(module, insightDatabaseDaoProvider.get());
  }

  public static InsightDatabaseModule_ProvideInsightDbHelper$insight_pumpcontrolReleaseFactory create(
      InsightDatabaseModule module, Provider<InsightDatabaseDao> insightDatabaseDaoProvider) {
    return new InsightDatabaseModule_ProvideInsightDbHelper$insight_pumpcontrolReleaseFactory(module, insightDatabaseDaoProvider);
  }

  /**
   * Can be called directly with an existing DAO, bypassing the provider, and the null check still
   * applies to what the module returns.
   */
  public static InsightDbHelper provideInsightDbHelper$insight_pumpcontrolRelease(
      InsightDatabaseModule instance, InsightDatabaseDao insightDatabaseDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsightDbHelper$insight_pumpcontrolRelease(insightDatabaseDao));
  }
}
