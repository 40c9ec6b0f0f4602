/*
 * Hands the context and app id to GDTADManager's shared instance for set-up.
 */
package ad.helper;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;

public class GdtSdkInitializer {
    
    public static void init(Context context, String appId) {
        GDTADManager.getInstance().initWith(context, appId);
    }
}
