/*
 * Supplies AppDatabase by resolving a Context and a file name from their providers and passing
 * both to the module's provideAppDatabase method. The result is null-checked before it is
 * returned.
 */
package app.welmevo.database.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabase$impl_pumpcontrolReleaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  /**
   * Both providers are resolved inside get(), so each call fetches a Context and a name and asks
   * the module for a database again. Any caching depends on scoping outside this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<String> fileNameProvider;

  public DatabaseModule_ProvideAppDatabase$impl_pumpcontrolReleaseFactory(DatabaseModule module,
      Provider<Context> contextProvider, Provider<String> fileNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileNameProvider = fileNameProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase$impl_pumpcontrolRelease(module, contextProvider.get(), fileNameProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabase$impl_pumpcontrolReleaseFactory create(
      DatabaseModule module, Provider<Context> contextProvider, Provider<String> fileNameProvider) {
    return new DatabaseModule_ProvideAppDatabase$impl_pumpcontrolReleaseFactory(module, contextProvider, fileNameProvider);
  }

  public static AppDatabase provideAppDatabase$impl_pumpcontrolRelease(DatabaseModule instance,
      Context context, String fileName) {
    // If the module returns a null database, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase$impl_pumpcontrolRelease(context, fileName));
  }
}
