/*
 * Supplies a SkinInterface by asking the module to adapt a SkinClassic from the provider. Each get
 * repeats that path, and a null from the module makes checkNotNullFromProvides throw a
 * NullPointerException instead of passing null on.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.skins.SkinClassic;
import app.welmevo.plugins.main.skins.SkinInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkinsModule_BindsSkinClassicFactory implements Factory<SkinInterface> {
  private final SkinsModule module;

  private final Provider<SkinClassic> skinClassicProvider;

  public SkinsModule_BindsSkinClassicFactory(SkinsModule module,
      Provider<SkinClassic> skinClassicProvider) {
    this.module = module;
    this.skinClassicProvider = skinClassicProvider;
  }

  @Override
  public SkinInterface get() {
    return bindsSkinClassic(module, skinClassicProvider.get());
  }

  /**
   * Static entry for wiring that captures the module and provider without resolving anything until
   * get runs.
   */
  public static SkinsModule_BindsSkinClassicFactory create(SkinsModule module,
      Provider<SkinClassic> skinClassicProvider) {
    return new SkinsModule_BindsSkinClassicFactory(module, skinClassicProvider);
  }

  public static SkinInterface bindsSkinClassic(SkinsModule instance, SkinClassic skinClassic) {
    return Preconditions.checkNotNullFromProvides(instance.bindsSkinClassic(skinClassic));
  }
}
