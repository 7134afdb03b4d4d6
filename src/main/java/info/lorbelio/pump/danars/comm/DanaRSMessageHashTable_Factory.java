/*
 * Builds DanaRSMessageHashTable objects for Dagger by handing each new table the
 * HasAndroidInjector that its provider supplies at each get call.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DanaRSMessageHashTable_Factory implements Factory<DanaRSMessageHashTable> {
  private final Provider<HasAndroidInjector> injectorProvider;

  public DanaRSMessageHashTable_Factory(Provider<HasAndroidInjector> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public DanaRSMessageHashTable get() {
    return newInstance(injectorProvider.get());
  }

  public static DanaRSMessageHashTable_Factory create(
      Provider<HasAndroidInjector> injectorProvider) {
    return new DanaRSMessageHashTable_Factory(injectorProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding an injector; get uses it too,
   * so both routes construct the table the same way.
   */
  public static DanaRSMessageHashTable newInstance(HasAndroidInjector injector) {
    return new DanaRSMessageHashTable(injector);
  }
}
