/*
 * Builds AppRepository objects from an AppDatabase: get() pulls a database from the provider on
 * each call and passes it to newInstance.
 */
package app.welmevo.database.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<AppDatabase> databaseProvider;

  /**
   * The provider is stored unresolved, so the database is only obtained when get() runs.
   */
  public AppRepository_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static AppRepository_Factory create(Provider<AppDatabase> databaseProvider) {
    return new AppRepository_Factory(databaseProvider);
  }

  public static AppRepository newInstance(AppDatabase database) {
    return new AppRepository(database);
  }
}
