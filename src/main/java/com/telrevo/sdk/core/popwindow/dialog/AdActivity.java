package com.telrevo.sdk.core.popwindow.dialog;

import com.adsdk.reward.data.model.bean.JumpInfo;
import com.telrevo.sdk.core.popwindow.reward.RewardPopActivity;

import app.build2.StringDecryptor;

/**
 * The interaction ad window of the new flow (JsBridge.openInteractionDialog): the ad of the ad
 * type and code the page names, counted for its reward position and task.
 */
public class AdActivity extends RewardPopActivity {

    @Override
    public JumpInfo readConfig() {
        JumpInfo info = new JumpInfo();
        info.adType = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        info.adCode = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        info.actionId = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        info.taskId = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return info.adCode == null ? null : info;
    }
}
