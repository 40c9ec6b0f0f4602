package ads;

import android.app.Activity;

import com.adsdk.reward.data.model.CoinAccount;
import com.adsdk.reward.data.model.UserProfile;

import org.json.JSONObject;

import java.util.List;

/**
 * The user's account with the ad SDK: profile, coin changes and reward list.
 */
public interface AccountApi {

    void setListener(Listener listener);

    void logout();

    void forwardEvent(String eventName, String eventValue);

    void loadProfile(AuthCallback authCallback);

    UserProfile getProfile();

    void loadWithToken(String token, JSONObject params, AuthCallback authCallback);

    void verifyCode(String captcha, AuthCallback authCallback);

    void submitOrder(String account, int balance, String extra, ErrorCallback callback);

    void submitDeposit(String account, int balance, String extra, ErrorCallback callback);

    void submitRequest(String account, int balance, String extra, ErrorCallback callback);

    void requestRecord(String account, int balance, String extra, ErrorCallback callback);

    void fetchRewards(int page, boolean refresh, ListCallback callback);

    void openWebPage(Activity activity, String url);

    interface Listener {
        void onPair(String name, String value);
    }

    interface AuthCallback {
        void onSuccess(UserProfile userProfile, String userInfo);

        void onFailure(String errorMessage);
    }

    interface ErrorCallback {
        void onSuccess(String coin);

        void onFailure(String errorMessage);
    }

    interface ListCallback {
        void onSuccess(List<CoinAccount> rewards);

        void onFailure(String errorMessage);
    }
}
