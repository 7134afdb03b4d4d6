package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** The patch screens' view model factory, apart from any other of the graph. */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JalbetoPluginQualifier {
}
