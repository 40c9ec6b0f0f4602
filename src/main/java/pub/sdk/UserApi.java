/*
 * User service contract with synchronous reads of user info, ext model, score, level, VIP and
 * binding state, plus setters for the ext model and basic profile fields.
 */
package pub.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

public interface UserApi extends BaseApi {
    UserInfoModel getUserInfo();
    UserExtModel getUserExt();
    void bindLifecycle(LifecycleOwner owner);
    void setUserExt(UserExtModel model);
    double getScore();
    /**
     * The Observer bound is ? super UserExtModel, so an observer of a supertype is also accepted.
     */
    void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observer);
    int getLevel();
    boolean isVip();
    void updateUserInfo(String nickname, String avatar, String openid);
    boolean isBound();

    @Override
    String getName();
}
