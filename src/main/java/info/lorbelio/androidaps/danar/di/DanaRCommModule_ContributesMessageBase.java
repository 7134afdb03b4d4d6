/*
 * Registers, under the MessageBase class key, a factory for a subcomponent that injects
 * MessageBase objects, so a dispatching Android injector can find it by the object's runtime
 * class.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MessageBase;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMessageBase.MessageBaseSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMessageBase {
  private DanaRCommModule_ContributesMessageBase() {}

  /**
   * The lookup matches the exact class, so subclasses need their own entries.
   */
  @Binds
  @IntoMap
  @ClassKey(MessageBase.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageBaseSubcomponent.Factory builder);

  @Subcomponent
  public interface MessageBaseSubcomponent extends AndroidInjector<MessageBase> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageBase> {}
  }
}
