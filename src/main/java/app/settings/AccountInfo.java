/*
 * Wraps a store account record as an app-level AccountInfo; copyFrom builds a new one from the
 * record's token, user id and expiry, and returns null for null.
 */
package app.settings;

import store.AccountRecord;

public class AccountInfo extends AccountRecord {

    public AccountInfo(String accessToken, String userId, long expireTime) {
        super(accessToken, userId, expireTime);
    }

    public static AccountInfo copyFrom(AccountRecord info) {
        if (info == null) {
            return null;
        }
        AccountInfo accountInfo = new AccountInfo(info.getAccessToken(),
                info.getUserId(), info.getExpireTime());
        return accountInfo;
    }
}
