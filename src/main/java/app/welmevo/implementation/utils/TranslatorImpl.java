package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.Translator;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The app's Translator; what it translates comes with the screens that show stored values. */
@Singleton
public class TranslatorImpl implements Translator {

    @Inject
    public TranslatorImpl(ResourceHelper rh) {
    }
}
