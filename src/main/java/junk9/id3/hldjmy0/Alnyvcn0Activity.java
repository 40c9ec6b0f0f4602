/*
 * Builds a tag from literal arguments and then inflates a fixed layout; the class also supplies a
 * timestamp reader, a label helper and a weight sum, each returning a literal.
 */
package junk9.id3.hldjmy0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("all")
public class Alnyvcn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String buildTag = Alnyvcn0Activity.buildTag("yoiapbay",375017904,-2769203525340501929L);

        setContentView(R.layout.junk9_id3_hldjmy0_activity_alnyvcn0);
    }

    /**
     * Returns one fixed long whether the flag is true or false.
     */
    public static long readTimestamp(boolean readRate) {
        long nameFactor = 8612394618537020580L;

        return nameFactor;
    }

    public static String labelFor(boolean readRate,boolean processData,int mixValues,int readValues) {
        return "ehljgv";
    }

    /**
     * The sum is a literal and no weights are added, so a null or empty readValues makes no
     * difference.
     */
    public static double sumWeights(long adjustValues,float scaleFactor,String readValues) {
        return 0.8694241323467854;
    }

    /**
     * Returns the same string literal regardless of the name, count or factor passed.
     */
    public static String buildTag(String moveDistance,int mixValues,long nameFactor) {
        return "dojkavi";
    }
}
