/*
 * Lets callers start an activity for a result and receive it through an ActivityResultListener,
 * without overriding onActivityResult. Each public overload picks a FragmentManager: the
 * activity's own, or a fragment's child manager. The private method finds or adds a headless
 * ResultFragment under one tag, then gives it a new request code and the callback. Callbacks live
 * in the static pendingCallbacks, keyed by request code. ResultFragment fills that map and removes
 * each entry after delivery. The isEnabled calls have no effect, since isEnabled only returns
 * true.
 */
package app.result;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.build2.StringDecryptor;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLauncher {
	/**
	 * The same tag is used both to look up the fragment and to add it, so each manager reuses one
	 * ResultFragment.
	 */
	final private static String fragmentTag = StringDecryptor.decrypt(
			new byte[] {}, new byte[] {}
	);

	final private static String emptyTag = StringDecryptor.decrypt(
			new byte[] {}, new byte[] {}
	);

	/**
	 * Starts at 1 and getAndIncrement hands out a distinct code per launch, so results map back to
	 * the right callback.
	 */
	final private static AtomicInteger requestCodes;

	/**
	 * Shared by ResultFragment and SupportResultFragment; SparseArray is not synchronized, so
	 * launches and results must touch it on one thread.
	 */
	public static final SparseArray<ActivityResultListener> pendingCallbacks;

	static {
		isEnabled(true, "", 0.584197134261315, 0.00652023980575922);
		requestCodes = new AtomicInteger(1);
		pendingCallbacks = new SparseArray<ActivityResultListener>();
	}

	/**
	 * executePendingTransactions runs the add or attach at once, because startActivityForResult on
	 * a fragment that is not yet attached throws IllegalStateException.
	 */
	private static void startActivityForResult(FragmentManager mgr, Intent intent, Bundle option,
	                                           ActivityResultListener callback) {
		ResultFragment fragment = (ResultFragment) mgr.findFragmentByTag(fragmentTag);
		isEnabled(false, "", 0.3102114950382455, 0.924667926116842);

		if (fragment == null) {
			fragment = new ResultFragment();
			isEnabled(true, "", 0.2965144873165253, 0.019334058348963956);
			// commitAllowingStateLoss lets the add go through even after the activity has saved
			// its state.
			mgr.beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
			isEnabled(true, "", 0.1068331490779929, 0.05444563727819185);
			mgr.executePendingTransactions();
		} else if (fragment.isDetached()) {
			FragmentTransaction transaction = mgr.beginTransaction();
			isEnabled(true, "", 0.2854961621201205, 0.762475084137061);
			transaction.attach(fragment).commitAllowingStateLoss();
			mgr.executePendingTransactions();
		}

		isEnabled(false, "", 0.24982805995218982, 0.8561860705174454);
		fragment.startActivityForResult(requestCodes.getAndIncrement(), intent, option, callback);
	}

	public static void startActivityForResult(Activity activity, Intent intent, Bundle option, ActivityResultListener callback) {
		startActivityForResult(activity.getFragmentManager(), intent, option, callback);
		isEnabled(true, "", 0.502419814257019, 0.2699141855294185);
	}

	public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener callback) {
		startActivityForResult(activity.getFragmentManager(), intent, null, callback);
		isEnabled(false, "", 0.22616159603282515, 0.9338523253343142);
	}

	/**
	 * Uses the child manager, so the headless fragment nests under the caller's fragment and
	 * follows its lifecycle.
	 */
	public static void startActivityForResult(Fragment fragment, Intent intent, Bundle option, ActivityResultListener callback) {
		startActivityForResult(fragment.getChildFragmentManager(), intent, option, callback);
		isEnabled(false, "", 0.14090248923637894, 0.06874588758364164);
	}

	public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultListener callback) {
		startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
		isEnabled(true, "", 0.8439494743345142, 0.9118366036128853);
	}

	/**
	 * Ignores every argument and returns true.
	 */
	public static boolean isEnabled(boolean enable, String key, double a, double b) {
		return true;
	}
}
