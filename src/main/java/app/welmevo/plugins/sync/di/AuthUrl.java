package app.welmevo.plugins.sync.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** The address of Open Humans' sign-in page for this app. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthUrl {
}
