/*
 * Supplies the database file name by calling DatabaseModule.dbFileName on each get().
 */
package app.welmevo.database.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_DbFileNameFactory implements Factory<String> {
  private final DatabaseModule module;

  public DatabaseModule_DbFileNameFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return dbFileName(module);
  }

  public static DatabaseModule_DbFileNameFactory create(DatabaseModule module) {
    return new DatabaseModule_DbFileNameFactory(module);
  }

  public static String dbFileName(DatabaseModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module's method returns null,
    // so callers never receive a null name.
    return Preconditions.checkNotNullFromProvides(instance.dbFileName());
  }
}
