package app.qfq.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.TextInfo;

/**
 * Lists the permissions the app asks for and why; the main screen sets the list once it is up.
 */
public class PermissionActivity extends Activity {
    private static final List<TextInfo> permissions = new ArrayList<>();

    public static void setPermissions(List<TextInfo> items) {
        permissions.clear();
        if (items != null) {
            permissions.addAll(items);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding, padding, padding);
        for (TextInfo item : permissions) {
            TextView title = new TextView(this);
            title.setText(item.title);
            title.setTextSize(16);
            list.addView(title);
            TextView desc = new TextView(this);
            desc.setText(item.desc);
            desc.setPadding(0, 0, 0, padding);
            list.addView(desc);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }
}
