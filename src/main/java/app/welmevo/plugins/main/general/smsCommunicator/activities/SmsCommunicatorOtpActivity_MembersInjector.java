/*
 * Fills the dependency fields of a SmsCommunicatorOtpActivity after the object already exists,
 * since an Android activity is created by the system and not through a constructor that could take
 * these values. Six providers are captured when the injector is built. Each injectMembers call
 * asks every provider for a value and writes it into the matching field, starting with the Android
 * injector held by the DaggerAppCompatActivity base class. The static single-field setters let
 * code that already holds a value assign just that one field.
 */
package app.welmevo.plugins.main.general.smsCommunicator.activities;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.main.general.smsCommunicator.otp.OneTimePassword;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SmsCommunicatorOtpActivity_MembersInjector implements MembersInjector<SmsCommunicatorOtpActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<SmsCommunicator> smsCommunicatorProvider;

  private final Provider<OneTimePassword> otpProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public SmsCommunicatorOtpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SmsCommunicator> smsCommunicatorProvider, Provider<OneTimePassword> otpProvider,
      Provider<UserEntryLogger> uelProvider, Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.smsCommunicatorProvider = smsCommunicatorProvider;
    this.otpProvider = otpProvider;
    this.uelProvider = uelProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<SmsCommunicatorOtpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SmsCommunicator> smsCommunicatorProvider, Provider<OneTimePassword> otpProvider,
      Provider<UserEntryLogger> uelProvider, Provider<ResourceHelper> rhProvider) {
    return new SmsCommunicatorOtpActivity_MembersInjector(androidInjectorProvider, fabricPrivacyProvider, smsCommunicatorProvider, otpProvider, uelProvider, rhProvider);
  }

  @Override
  public void injectMembers(SmsCommunicatorOtpActivity instance) {
    // The base-class injector is set first. Each provider's get() runs just before its own
    // assignment, so if one provider throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectSmsCommunicator(instance, smsCommunicatorProvider.get());
    injectOtp(instance, otpProvider.get());
    injectUel(instance, uelProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * Writes the activity's field directly, so that field must be reachable from this package and
   * cannot be private. Calling this again replaces whatever value was there before.
   */
  public static void injectFabricPrivacy(SmsCommunicatorOtpActivity instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectSmsCommunicator(SmsCommunicatorOtpActivity instance,
      SmsCommunicator smsCommunicator) {
    instance.smsCommunicator = smsCommunicator;
  }

  public static void injectOtp(SmsCommunicatorOtpActivity instance, OneTimePassword otp) {
    instance.otp = otp;
  }

  public static void injectUel(SmsCommunicatorOtpActivity instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectRh(SmsCommunicatorOtpActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
