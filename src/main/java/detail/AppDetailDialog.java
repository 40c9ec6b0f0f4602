package detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.NormalAppInfo;

/**
 * The details of the advertised app behind an ad's permission and privacy tabs: the app's name,
 * version and developer. setAgreed opens it on the permission tab (true) or the privacy tab.
 */
public class AppDetailDialog {

    public interface DetailListener {
        void onShow();

        void dismiss();
    }

    private final Context context;
    private final ADItemData adData;
    private final String adSource;
    private DetailListener detailListener;

    public AppDetailDialog(Context context, ADItemData adData, String adSource) {
        this.context = context;
        this.adData = adData;
        this.adSource = adSource;
    }

    public void setDetailListener(DetailListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setAgreed(boolean permissionTab) {
        NormalAppInfo app = adData == null ? null : adData.getNormalAppInfo();
        String details = app == null ? "" : app.getName() + "\n" + app.getVersionName() + "\n" + app.getDeveloper();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(permissionTab ? "权限" : "隐私")
                .setMessage(details)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                if (detailListener != null) {
                    detailListener.onShow();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (detailListener != null) {
                    detailListener.dismiss();
                }
            }
        });
        dialog.show();
    }
}
