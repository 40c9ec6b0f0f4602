package app.client.core.info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

import qlib.core.system.QfqSystemManager;

/**
 * The device and app information page that a page opens by the tab name "qfqInfo".
 */
public class InfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : QfqSystemManager.getInstance().getPhoneInfo(this).entrySet()) {
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView info = new TextView(this);
        info.setPadding(padding, padding, padding, padding);
        info.setText(text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(info);
        setContentView(scrollView);
    }
}
