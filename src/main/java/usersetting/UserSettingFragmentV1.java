/*
 * Simpler user settings screen that shows only the app's launcher icon as the avatar, with no
 * name, balance or withdraw entry. Seven quick consecutive clicks on that icon open the hidden
 * page, as in the fuller settings fragment.
 */
package usersetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.tools.HiddenPage;

import com.blankj.utilcode.util.ClickUtils;

import plib.core.common_main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragmentV1 extends BaseUserSettingFragment {

    public static UserSettingFragmentV1 newInstance() {
        Bundle args = new Bundle();

        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initToolbar();

        final ImageView iconView = (ImageView) findViewById(R.id.iv_logo);
        // The mipmap id is looked up at runtime by the name ic_launcher against the application
        // context.
        iconView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Fires after seven clicks, each less than 800 ms apart. The per-click hook does nothing.
        iconView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                HiddenPage.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
    }
}
