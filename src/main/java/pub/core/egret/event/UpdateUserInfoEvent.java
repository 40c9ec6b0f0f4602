/*
 * Wraps a user model container: the constructor and setUserInfo store it, and getUserInfo returns
 * that same reference. userTag and userRatio return fixed values, so the constructor's userTag
 * call has no effect.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

public class UpdateUserInfoEvent {
    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        userTag(false);
        this.userInfo = userInfo;
    }


    public static String userTag(boolean flag) {
        return "gljc";
    }

    public static double userRatio(double value) {
        return 0.496752828971174;
    }

    private QfqBaseDataModel<QfqUserModel> userInfo;



    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
    }
}
