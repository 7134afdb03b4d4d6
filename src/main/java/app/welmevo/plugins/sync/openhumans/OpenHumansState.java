package app.welmevo.plugins.sync.openhumans;

/** The signed-in member: the tokens of the project and the member's id. */
public class OpenHumansState {
    public final String accessToken;
    public final String refreshToken;
    /** When the access token expires (ms). */
    public final long expiresAt;
    public final String projectMemberId;

    public OpenHumansState(String accessToken, String refreshToken, long expiresAt, String projectMemberId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.projectMemberId = projectMemberId;
    }
}
