/*
 * Builds SkinProvider objects from two providers, one yielding an SP and one yielding a map from
 * Integer keys to SkinInterface values. The constructor only stores them. get() resolves both, in
 * that order, and passes them to newInstance, which runs the SkinProvider constructor.
 */
package app.welmevo.plugins.main.skins;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SkinProvider_Factory implements Factory<SkinProvider> {
  private final Provider<SP> spProvider;

  /**
   * Read on each get(), so every SkinProvider receives whatever map this provider returns at that
   * moment.
   */
  private final Provider<Map<Integer, SkinInterface>> allSkinsProvider;

  public SkinProvider_Factory(Provider<SP> spProvider,
      Provider<Map<Integer, SkinInterface>> allSkinsProvider) {
    this.spProvider = spProvider;
    this.allSkinsProvider = allSkinsProvider;
  }

  @Override
  public SkinProvider get() {
    return newInstance(spProvider.get(), allSkinsProvider.get());
  }

  public static SkinProvider_Factory create(Provider<SP> spProvider,
      Provider<Map<Integer, SkinInterface>> allSkinsProvider) {
    return new SkinProvider_Factory(spProvider, allSkinsProvider);
  }

  public static SkinProvider newInstance(SP sp, Map<Integer, SkinInterface> allSkins) {
    return new SkinProvider(sp, allSkins);
  }
}
