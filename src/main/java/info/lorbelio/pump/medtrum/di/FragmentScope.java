package info.lorbelio.pump.medtrum.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** The life of one injected Medtrum fragment. */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
