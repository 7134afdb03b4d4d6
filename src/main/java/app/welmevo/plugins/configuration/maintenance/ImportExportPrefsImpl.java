package app.welmevo.plugins.configuration.maintenance;

import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.configuration.maintenance.formats.EncryptedPrefsFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Export and import of the preferences; the app's activities receive it, none uses it yet. */
@Singleton
public class ImportExportPrefsImpl implements ImportExportPrefs {

    @Inject
    public ImportExportPrefsImpl(AAPSLogger log, ResourceHelper rh, SP sp, Config config, RxBus rxBus,
                                 PasswordCheck passwordCheck, AndroidPermission androidPermission,
                                 EncryptedPrefsFormat encryptedPrefsFormat, PrefFileListProvider prefFileListProvider,
                                 UserEntryLogger uel, DateUtil dateUtil, UiInteraction uiInteraction) {
    }
}
