/*
 * Provides a SkinInterface from SkinLowRes. The factory stores a module and a SkinLowRes provider,
 * and each get obtains a SkinLowRes, passes it to the module's bindsSkinLowRes and checks that the
 * result is non-null.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.skins.SkinInterface;
import app.welmevo.plugins.main.skins.SkinLowRes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkinsModule_BindsSkinLowResFactory implements Factory<SkinInterface> {
  private final SkinsModule module;

  private final Provider<SkinLowRes> skinLowResProvider;

  public SkinsModule_BindsSkinLowResFactory(SkinsModule module,
      Provider<SkinLowRes> skinLowResProvider) {
    this.module = module;
    this.skinLowResProvider = skinLowResProvider;
  }

  @Override
  public SkinInterface get() {
    return bindsSkinLowRes(module, skinLowResProvider.get());
  }

  public static SkinsModule_BindsSkinLowResFactory create(SkinsModule module,
      Provider<SkinLowRes> skinLowResProvider) {
    return new SkinsModule_BindsSkinLowResFactory(module, skinLowResProvider);
  }

  /**
   * Usable without a factory instance, and a null from the module raises NullPointerException
   * rather than being returned.
   */
  public static SkinInterface bindsSkinLowRes(SkinsModule instance, SkinLowRes skinLowRes) {
    return Preconditions.checkNotNullFromProvides(instance.bindsSkinLowRes(skinLowRes));
  }
}
