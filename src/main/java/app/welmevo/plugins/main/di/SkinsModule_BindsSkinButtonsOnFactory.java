/*
 * Produces a SkinInterface backed by SkinButtonsOn. get pulls a SkinButtonsOn from the provider,
 * hands it to the module's bindsSkinButtonsOn and rejects a null result, while the static create
 * and bindsSkinButtonsOn let callers build the factory or run the binding without an instance.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.skins.SkinButtonsOn;
import app.welmevo.plugins.main.skins.SkinInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkinsModule_BindsSkinButtonsOnFactory implements Factory<SkinInterface> {
  private final SkinsModule module;

  private final Provider<SkinButtonsOn> skinButtonsOnProvider;

  public SkinsModule_BindsSkinButtonsOnFactory(SkinsModule module,
      Provider<SkinButtonsOn> skinButtonsOnProvider) {
    this.module = module;
    this.skinButtonsOnProvider = skinButtonsOnProvider;
  }

  @Override
  public SkinInterface get() {
    // Calls the provider on every get, so whether the same skin comes back depends on the provider
    // passed in.
    return bindsSkinButtonsOn(module, skinButtonsOnProvider.get());
  }

  public static SkinsModule_BindsSkinButtonsOnFactory create(SkinsModule module,
      Provider<SkinButtonsOn> skinButtonsOnProvider) {
    return new SkinsModule_BindsSkinButtonsOnFactory(module, skinButtonsOnProvider);
  }

  public static SkinInterface bindsSkinButtonsOn(SkinsModule instance, SkinButtonsOn skinButtonsOn) {
    return Preconditions.checkNotNullFromProvides(instance.bindsSkinButtonsOn(skinButtonsOn));
  }
}
