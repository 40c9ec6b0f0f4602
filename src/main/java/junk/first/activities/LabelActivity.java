/*
 * Activity that fetches a fixed label, ignores it, and then inflates its layout.
 */
package junk.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity{
    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);

        getLabel();

        setContentView(R.layout.junk9_rhk7_wnvdxkdlnh117_activity_ixwcn5);
    }

    public static String getLabel(){
        // Always returns this literal, so callers get the same string each time.
        String label = "kgyaavqdb";

        return label;
    }
}
