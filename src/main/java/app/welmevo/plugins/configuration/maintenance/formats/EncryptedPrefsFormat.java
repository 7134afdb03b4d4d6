package app.welmevo.plugins.configuration.maintenance.formats;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.storage.Storage;
import app.welmevo.core.main.utils.CryptoUtil;

import javax.inject.Inject;

/**
 * The file format of preference exports, encrypted with the master password. Reading and writing
 * it belong to the import and export of preferences, which a later part adds.
 */
public class EncryptedPrefsFormat {

    @Inject
    public EncryptedPrefsFormat(ResourceHelper rh, CryptoUtil cryptoUtil, Storage storage) {
    }
}
