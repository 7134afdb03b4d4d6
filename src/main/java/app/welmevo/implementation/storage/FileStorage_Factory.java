/*
 * Hands out new FileStorage objects from a no-argument constructor, while create returns one
 * shared, stateless factory.
 */
package app.welmevo.implementation.storage;

import dagger.internal.Factory;

public final class FileStorage_Factory implements Factory<FileStorage> {
  @Override
  public FileStorage get() {
    return newInstance();
  }

  public static FileStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileStorage newInstance() {
    return new FileStorage();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it. JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FileStorage_Factory INSTANCE = new FileStorage_Factory();
  }
}
