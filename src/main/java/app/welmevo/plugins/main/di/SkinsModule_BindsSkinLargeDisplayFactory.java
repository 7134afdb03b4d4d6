/*
 * Turns a SkinLargeDisplay into a SkinInterface for the Dagger graph. get resolves the provider,
 * runs the module's bindsSkinLargeDisplay through the static helper and checks that the module did
 * not return null.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.skins.SkinInterface;
import app.welmevo.plugins.main.skins.SkinLargeDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkinsModule_BindsSkinLargeDisplayFactory implements Factory<SkinInterface> {
  private final SkinsModule module;

  /**
   * Resolved lazily in get rather than at construction, so building the factory does not create a
   * SkinLargeDisplay.
   */
  private final Provider<SkinLargeDisplay> skinLargeDisplayProvider;

  public SkinsModule_BindsSkinLargeDisplayFactory(SkinsModule module,
      Provider<SkinLargeDisplay> skinLargeDisplayProvider) {
    this.module = module;
    this.skinLargeDisplayProvider = skinLargeDisplayProvider;
  }

  @Override
  public SkinInterface get() {
    return bindsSkinLargeDisplay(module, skinLargeDisplayProvider.get());
  }

  public static SkinsModule_BindsSkinLargeDisplayFactory create(SkinsModule module,
      Provider<SkinLargeDisplay> skinLargeDisplayProvider) {
    return new SkinsModule_BindsSkinLargeDisplayFactory(module, skinLargeDisplayProvider);
  }

  public static SkinInterface bindsSkinLargeDisplay(SkinsModule instance,
      SkinLargeDisplay skinLargeDisplay) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindsSkinLargeDisplay(skinLargeDisplay));
  }
}
