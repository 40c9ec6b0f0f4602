package usersetting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.ads9.AdFacade;
import app.usercenter.BaseUserCenterFragment;
import app.usercenter.NoticeItem;

import plib.core.common_main.R;

/**
 * The settings page base: the user center's list of menu items (feedback, privacy, agreement,
 * permission, version with its update check and seven-tap debug page) under the subclass's header.
 */
public abstract class BaseUserSettingFragment extends BaseUserCenterFragment {

    @Override
    public void initViews() {
    }

    /**
     * No cache: the rows are the menu items the user center view model holds.
     */
    @Override
    public ArrayList<NoticeItem> getCachedItems() {
        return null;
    }

    /**
     * Puts the toolbar below the status bar; the setting activities don't pad their content.
     */
    public void initToolbar() {
        View toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar != null && getActivity() != null) {
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + AdFacade.getStatusBarHeight(getActivity()),
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }

    public TextView setTextView(int resId, CharSequence text) {
        TextView textView = (TextView) findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }
}
