package app.qfq.core.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import user.setting.UserSettingFragment;

/**
 * The settings page opened from the user center's "settings" row: it shows UserSettingFragment.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, UserSettingFragment.newInstance())
                    .commit();
        }
    }
}
