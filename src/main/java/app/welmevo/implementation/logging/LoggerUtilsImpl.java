package app.welmevo.implementation.logging;

import app.welmevo.core.interfaces.logging.LoggerUtils;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoggerUtilsImpl implements LoggerUtils {

    @Inject
    public LoggerUtilsImpl(PrefFileListProvider prefFileListProvider) {
    }
}
