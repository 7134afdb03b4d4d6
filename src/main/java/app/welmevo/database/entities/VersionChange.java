package app.welmevo.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A version of the app that was started for the first time. */
@Entity(tableName = "versionChanges")
public class VersionChange implements DBEntry {
    /**
     * Mutable only so the id returned by the insert can be written back; 0 before that.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private final long timestamp;
    private final long utcOffset;
    private final int versionCode;
    private final String versionName;
    private final String gitRemote;
    private final String commitHash;

    public VersionChange(long id, long timestamp, long utcOffset, int versionCode, String versionName, String gitRemote,
            String commitHash) {
        this.id = id;
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.gitRemote = gitRemote;
        this.commitHash = commitHash;
    }

    /** A new version change, not stored yet; utcOffset is the phone's at timestamp. */
    public VersionChange(long timestamp, int versionCode, String versionName, String gitRemote, String commitHash) {
        this(0, timestamp, DBEntry.utcOffsetAt(timestamp), versionCode, versionName, gitRemote,
                commitHash);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getGitRemote() {
        return gitRemote;
    }

    public String getCommitHash() {
        return commitHash;
    }
}
