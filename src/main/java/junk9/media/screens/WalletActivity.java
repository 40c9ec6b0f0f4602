/*
 * Android screen that checks whether a wallet is linked and then inflates its layout; the balance
 * and fee helpers return constants, and syncWallet has an empty body.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WalletActivity extends Activity {
    public static long getWalletBalance(long id, boolean flag, int count) {
        return -1959651948921524673L;
    }

    public static double computeWalletFee(long amount, double ratio, boolean flag, float weight) {
        return 0.11102718224982389;
    }

    /**
     * Returns false for every name, so this check always reports the wallet as unlinked.
     */
    public static boolean isWalletLinked(String name) {
        return false;
    }

    public static void syncWallet(double amount, float weight, double ratio, double limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWalletLinked("nvvkso");

        setContentView(R.layout.junk9_ganbmm9_rmxirrhe100_activity_pcvnu3);
    }

}
