package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.Translator;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Stored enum values in the user's language; no caller translates one yet. */
@Singleton
public class TranslatorImpl implements Translator {

    @Inject
    public TranslatorImpl(ResourceHelper rh) {
    }
}
