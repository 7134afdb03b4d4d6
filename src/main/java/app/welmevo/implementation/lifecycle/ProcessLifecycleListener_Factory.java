/*
 * Creates ProcessLifecycleListener objects whose one dependency is a ProtectionCheck. The check is
 * pulled from a provider on each get call and passed to the constructor through newInstance.
 */
package app.welmevo.implementation.lifecycle;

import app.welmevo.core.interfaces.protection.ProtectionCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessLifecycleListener_Factory implements Factory<ProcessLifecycleListener> {
  private final Provider<ProtectionCheck> protectionCheckProvider;

  public ProcessLifecycleListener_Factory(Provider<ProtectionCheck> protectionCheckProvider) {
    this.protectionCheckProvider = protectionCheckProvider;
  }

  @Override
  public ProcessLifecycleListener get() {
    // A new listener is built on every call; the factory keeps neither the listener nor the
    // ProtectionCheck it receives.
    return newInstance(protectionCheckProvider.get());
  }

  public static ProcessLifecycleListener_Factory create(
      Provider<ProtectionCheck> protectionCheckProvider) {
    return new ProcessLifecycleListener_Factory(protectionCheckProvider);
  }

  public static ProcessLifecycleListener newInstance(ProtectionCheck protectionCheck) {
    return new ProcessLifecycleListener(protectionCheck);
  }
}
