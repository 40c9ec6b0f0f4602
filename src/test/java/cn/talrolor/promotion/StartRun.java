package cn.talrolor.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.client.core.ui.provider.InitProvider;
import server.StubServerRule;

/**
 * The README's start command: runs the app in its host, Robolectric, and prints what each screen
 * shows, step by step. The Application comes from the manifest, the first screen from the
 * package's launch intent; the screens each one starts are opened in turn, results go back to the
 * screen that asked, and the privacy screen is agreed to on a first start. The app's server is
 * the stand-in server.StubServer, started on loopback for the run.
 *
 * <pre>mvn -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    /** An open screen, and who asked for it with which request code. */
    static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen requester;
        final int requestCode;
        final Intent intent;

        Screen(ActivityController<? extends Activity> controller, Screen requester, int requestCode, Intent intent) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
            this.intent = intent;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** The app's server: the stand-in in stubs/, on loopback. */
    @Rule
    public final StubServerRule server = new StubServerRule();
    final List<Screen> screens = new ArrayList<>();
    String lastShown = "";

    @Test
    public void run() throws Exception {
        walk();
    }

    void walk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== Application: " + app.getClass().getName());
        // The host starts the manifest's provider, as the platform does when the process starts.
        Robolectric.setupContentProvider(InitProvider.class, "cn.talrolor.promotion.initprovider");
        StubServerRule.setUpLikeAPhone(app);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            // The launcher is named in the manifest once its class is built.
            System.out.println("== No launcher in the manifest yet");
            return;
        }
        System.out.println("== Launch intent: " + launch.getComponent().getClassName());
        open(launch, null, -1);

        for (int step = 1; step <= 60 && !screens.isEmpty(); step++) {
            settle();
            followStartedScreens();
            closeFinishedScreens();
            printTop(step);
            Screen top = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            if (top != null && top.activity().getClass().getName().equals("app.privacy.ui.PrivacyActivity")) {
                agree(top.activity());
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        System.out.println("== End: " + (screens.isEmpty() ? "no screen open" : screens.size() + " screens open, bottom first"));
        for (Screen screen : screens) {
            System.out.println(describe(screen.activity()));
        }
    }

    /** Lets the main thread run what is due, and what network replies post back to it. */
    void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        ShadowLooper.idleMainLooper();
    }

    void open(Intent intent, Screen requester, int requestCode) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            System.out.println("-> opens " + cls.getSimpleName() + (requestCode >= 0 ? " (request " + requestCode + ")" : ""));
            controller.setup();
            screens.add(new Screen(controller, requester, requestCode, intent));
        } catch (ClassNotFoundException | RuntimeException e) {
            System.out.println("-> cannot open " + intent + ": " + e);
        }
    }

    void followStartedScreens() {
        ShadowActivity.IntentForResult started;
        // The host keeps one list of started screens, whichever screen or context started them.
        while (!screens.isEmpty()
                && (started = shadowOf(screens.get(screens.size() - 1).activity()).getNextStartedActivityForResult()) != null) {
            Intent intent = started.intent;
            ComponentName component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            if (component == null) {
                System.out.println("-> starts " + intent + " (no screen in this app)");
                continue;
            }
            intent.setComponent(component);
            Screen requester = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            open(intent, started.requestCode >= 0 ? requester : null, started.requestCode);
        }
    }

    void closeFinishedScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            Activity activity = screen.activity();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                continue;
            }
            screens.remove(i);
            System.out.println("<- closes " + activity.getClass().getSimpleName());
            if (screen.requester != null && screens.contains(screen.requester)) {
                ShadowActivity shadow = shadowOf(activity);
                System.out.println("   result " + shadow.getResultCode() + " to " + screen.requester.activity().getClass().getSimpleName());
                shadowOf(screen.requester.activity()).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (!activity.isDestroyed()) {
                screen.controller.pause().stop().destroy();
            }
        }
    }

    void agree(Activity privacy) {
        CheckBox box = privacy.findViewById(R.id.cb_privacy);
        if (box != null && box.isShown() && !box.isChecked()) {
            System.out.println("   ticks: " + box.getText());
            box.performClick();
        }
        View positive = privacy.findViewById(R.id.tv_positive);
        System.out.println("   taps: " + ((TextView) positive).getText());
        positive.performClick();
    }

    void printTop(int step) {
        if (screens.isEmpty()) {
            return;
        }
        String shown = describe(screens.get(screens.size() - 1).activity());
        if (!Objects.equals(shown, lastShown)) {
            System.out.println("[" + step + "s] " + shown);
            lastShown = shown;
        }
    }

    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                out.append("\n    dialog:");
                collect(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CheckBox) {
            out.append("\n    [").append(((CheckBox) view).isChecked() ? 'x' : ' ').append("] ").append(((CheckBox) view).getText());
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("\n    ").append(text.toString().replace("\n", "\n    "));
            }
        } else if (view instanceof ProgressBar && ((ProgressBar) view).isIndeterminate() == false) {
            out.append("\n    (progress ").append(((ProgressBar) view).getProgress()).append('/').append(((ProgressBar) view).getMax()).append(')');
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.append("\n    (image: ").append(view.getContentDescription()).append(')');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
