package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** The wizard's view model factory, made of the driver's view models. */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface OmnipodPluginQualifier {
}
