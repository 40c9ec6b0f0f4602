package store;

/**
 * One signed-in account: its access token, user id and the token's expire time.
 */
public class AccountRecord {
    private final String accessToken;
    private final String userId;
    private final long expireTime;

    public AccountRecord(String accessToken, String userId, long expireTime) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.expireTime = expireTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
