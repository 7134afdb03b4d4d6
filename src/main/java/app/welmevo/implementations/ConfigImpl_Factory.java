/*
 * Builds ConfigImpl for Dagger from one stored provider. The provider is resolved on each get()
 * call and its value is passed through newInstance to the constructor.
 */
package app.welmevo.implementations;

import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigImpl_Factory implements Factory<ConfigImpl> {
  /**
   * Despite its name, this field holds a javax.inject Provider that wraps the
   * PrefFileListProvider, not the PrefFileListProvider itself. get() unwraps it.
   */
  private final Provider<PrefFileListProvider> fileListProvider;

  public ConfigImpl_Factory(Provider<PrefFileListProvider> fileListProvider) {
    this.fileListProvider = fileListProvider;
  }

  @Override
  public ConfigImpl get() {
    return newInstance(fileListProvider.get());
  }

  public static ConfigImpl_Factory create(Provider<PrefFileListProvider> fileListProvider) {
    return new ConfigImpl_Factory(fileListProvider);
  }

  public static ConfigImpl newInstance(PrefFileListProvider fileListProvider) {
    return new ConfigImpl(fileListProvider);
  }
}
