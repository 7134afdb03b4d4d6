/*
 * Supplies new LastLocationDataContainer objects for dependency injection: every get builds a
 * fresh one with the no-argument constructor, while create always returns one factory object held
 * in a nested class and created on first use.
 */
package app.welmevo.plugins.automation.services;

import dagger.internal.Factory;

public final class LastLocationDataContainer_Factory implements Factory<LastLocationDataContainer> {
  @Override
  public LastLocationDataContainer get() {
    return newInstance();
  }

  public static LastLocationDataContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastLocationDataContainer newInstance() {
    return new LastLocationDataContainer();
  }

  private static final class InstanceHolder {
    private static final LastLocationDataContainer_Factory INSTANCE = new LastLocationDataContainer_Factory();
  }
}
