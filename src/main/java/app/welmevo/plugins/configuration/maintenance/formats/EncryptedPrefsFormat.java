/*
 * Writes and reads preference exports as one JSON object with four parts: the metadata in clear; a
 * security block with the algorithm, the salt and a hash of the plain preferences; the encrypted
 * preferences; and a hash over the other three. savePreferences builds these parts in that order
 * and stores the text through Storage. loadPreferences undoes them step by step, stops at the
 * first failed check and reports it as an ERROR entry. isPreferencesFile and loadMetadata read
 * only the clear metadata, so they need no password.
 */
package app.welmevo.plugins.configuration.maintenance.formats;

import app.welmevo.core.interfaces.maintenance.PrefsFile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.storage.Storage;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.plugins.configuration.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

/**
 * The file format of preference exports: JSON with the metadata in clear, the preferences encrypted
 * with the master password (key from the password and a salt), a hash of the preferences and one of
 * the whole file, so that a wrong password and a changed file are told apart on import.
 */
public class EncryptedPrefsFormat {
    /**
     * This value is written into each file's metadata and is required on load; any other value is
     * rejected as the wrong format.
     */
    public static final String FORMAT = "welmevo_encrypted_v1";
    /**
     * The algorithm is stored twice, in the metadata and in the security block, but only the
     * security block's copy is checked on load.
     */
    static final String ALGORITHM = "PBKDF2-SHA256/AES-GCM";

    private final ResourceHelper rh;
    private final CryptoUtil cryptoUtil;
    private final Storage storage;

    @Inject
    public EncryptedPrefsFormat(ResourceHelper rh, CryptoUtil cryptoUtil, Storage storage) {
        this.rh = rh;
        this.cryptoUtil = cryptoUtil;
        this.storage = storage;
    }

    /** Writes the values, encrypted with password, and the metadata (format and encryption added) to file. */
    public void savePreferences(File file, Map<String, String> values, Map<PrefsFile.Key, String> metadata,
                                String password) {
        try {
            JSONObject meta = new JSONObject();
            // The caller's metadata goes in first, so the format and encryption entries written
            // next replace any the caller passed for those keys.
            for (Map.Entry<PrefsFile.Key, String> entry : metadata.entrySet()) meta.put(entry.getKey().key, entry.getValue());
            meta.put(PrefsFile.Key.FILE_FORMAT.key, FORMAT);
            meta.put(PrefsFile.Key.ENCRYPTION.key, ALGORITHM);
            String content = new JSONObject(values).toString();
            // A new salt is made for each save and stored in hex in the security block, so that
            // load can pass the same salt to decrypt.
            byte[] salt = cryptoUtil.mineSalt();
            JSONObject security = new JSONObject()
                    .put("algorithm", ALGORITHM)
                    .put("salt", CryptoUtil.toHex(salt))
                    .put("content_hash", cryptoUtil.sha256(content));
            String encrypted = cryptoUtil.encrypt(password, salt, content);
            JSONObject container = new JSONObject()
                    .put("metadata", meta)
                    .put("security", security)
                    .put("content", encrypted)
                    .put("file_hash", fileHash(meta, security, encrypted));
            storage.putFileContents(file, container.toString(2));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String fileHash(JSONObject meta, JSONObject security, String encrypted) {
        // Joins the JSON text of the three parts with newlines and hashes the result. Load
        // recomputes it from the parsed objects, so it matches only when their text comes out the
        // same.
        return cryptoUtil.sha256(meta + "\n" + security + "\n" + encrypted);
    }

    /** Whether the text is a file of this format. */
    public boolean isPreferencesFile(String contents) {
        try {
            // A file counts as this format only when it parses as JSON, has a metadata object and
            // that object's format entry equals FORMAT. Anything else, including a parse error,
            // gives false.
            return FORMAT.equals(new JSONObject(contents).getJSONObject("metadata").optString(PrefsFile.Key.FILE_FORMAT.key));
        } catch (JSONException e) {
            return false;
        }
    }

    /** The metadata as the file states them, all OK (nothing is checked), or empty if it can't be read. */
    public Map<PrefsFile.Key, PrefsFile.Metadata> loadMetadata(String contents) {
        Map<PrefsFile.Key, PrefsFile.Metadata> metadata = new EnumMap<>(PrefsFile.Key.class);
        try {
            JSONObject meta = new JSONObject(contents).getJSONObject("metadata");
            for (PrefsFile.Key key : PrefsFile.Key.values())
                if (meta.has(key.key)) metadata.put(key, new PrefsFile.Metadata(meta.getString(key.key), PrefsFile.Status.OK, null));
        } catch (JSONException e) {
            // not a preferences file: no metadata
        }
        return metadata;
    }

    /**
     * Reads the file with password. Its values are there only when it decrypts and is unchanged;
     * otherwise FILE_FORMAT or ENCRYPTION is an ERROR that tells why.
     */
    public PrefsFile.Prefs loadPreferences(File file, String password) {
        PrefsFile.Prefs prefs = new PrefsFile.Prefs();
        JSONObject container;
        try {
            container = new JSONObject(storage.getFileContents(file));
        } catch (JSONException | IllegalStateException e) {
            // If reading throws or the text is not a JSON object, the result has no values and
            // only a format error with an empty value.
            prefs.metadata.put(PrefsFile.Key.FILE_FORMAT, error("", R.string.prefdecrypt_wrong_json));
            return prefs;
        }
        try {
            JSONObject meta = container.getJSONObject("metadata");
            // The clear metadata is copied before any check, so even a rejected file reports what
            // it claims; the checks below then overwrite FILE_FORMAT or ENCRYPTION.
            prefs.metadata.putAll(loadMetadata(container.toString()));
            if (!FORMAT.equals(meta.optString(PrefsFile.Key.FILE_FORMAT.key))) {
                prefs.metadata.put(PrefsFile.Key.FILE_FORMAT, error(meta.optString(PrefsFile.Key.FILE_FORMAT.key),
                        R.string.prefdecrypt_issue_wrong_format));
                return prefs;
            }
            JSONObject security = container.getJSONObject("security");
            if (!ALGORITHM.equals(security.optString("algorithm"))) {
                prefs.metadata.put(PrefsFile.Key.ENCRYPTION, error(security.optString("algorithm"),
                        R.string.prefdecrypt_issue_wrong_algorithm));
                return prefs;
            }
            String encrypted = container.getString("content");
            // The checks run in a fixed order: format, algorithm, file hash present, file hash
            // matches, decryption, content hash. The first failure records its message and returns
            // with no values.
            if (!container.has("file_hash")) {
                prefs.metadata.put(PrefsFile.Key.ENCRYPTION, error(ALGORITHM, R.string.prefdecrypt_issue_missing_file_hash));
                return prefs;
            }
            // The file hash is compared before decrypting, so a changed file is reported as
            // modified whatever password was given.
            if (!container.getString("file_hash").equals(fileHash(meta, security, encrypted))) {
                prefs.metadata.put(PrefsFile.Key.ENCRYPTION, error(rh.gs(R.string.prefdecrypt_settings_tampered),
                        R.string.prefdecrypt_issue_modified));
                return prefs;
            }
            String content = cryptoUtil.decrypt(password, CryptoUtil.fromHex(security.getString("salt")), encrypted);
            if (content == null) {
                prefs.metadata.put(PrefsFile.Key.ENCRYPTION, error(ALGORITHM, R.string.prefdecrypt_issue_wrong_pass));
                return prefs;
            }
            if (!cryptoUtil.sha256(content).equals(security.getString("content_hash"))) {
                prefs.metadata.put(PrefsFile.Key.ENCRYPTION, error(rh.gs(R.string.prefdecrypt_settings_tampered),
                        R.string.prefdecrypt_issue_modified));
                return prefs;
            }
            JSONObject values = new JSONObject(content);
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                prefs.values.put(key, values.getString(key));
            }
            // This point is reached only when every check has passed; it is the one case where
            // ENCRYPTION is OK and the values are filled.
            prefs.metadata.put(PrefsFile.Key.ENCRYPTION,
                    new PrefsFile.Metadata(rh.gs(R.string.prefdecrypt_settings_secure), PrefsFile.Status.OK, null));
        } catch (JSONException | IllegalArgumentException e) {
            // The values are cleared because the exception may come after some of them were
            // already copied, and a failed file must return none.
            prefs.values.clear();
            prefs.metadata.put(PrefsFile.Key.ENCRYPTION, error(ALGORITHM, R.string.prefdecrypt_issue_parsing));
        }
        return prefs;
    }

    private PrefsFile.Metadata error(String value, int info) {
        return new PrefsFile.Metadata(value, PrefsFile.Status.ERROR, rh.gs(info));
    }
}
