package com.adsdk.core.ui.risk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import app.client.core.BaseApplication;
import cn.talrolor.promotion.R;
import devicecheck.DeviceCheckManager;

/**
 * The device risk check. {@link #start} runs {@link DeviceCheckManager} once the main screen is
 * set up; a device the check fails (status 2) gets this screen, and closing it ends the app.
 */
public class RiskActivity extends Activity {

    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Context context = activity.getApplicationContext();
        String appKey = ((BaseApplication) activity.getApplication()).getConfig().getSdkKey();
        DeviceCheckManager.getInstance().start(context, appKey, status -> {
            if (status == 2) {
                context.startActivity(new Intent(context, RiskActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.risk_device_message);
        setContentView(message);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
