package info.lorbelio.pump.medtrum.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the Medtrum screens' view models and their factory apart from other drivers'. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MedtrumPluginQualifier {
}
