package startup;

import android.content.Context;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

/**
 * The process lifecycle owner: ON_START when the app comes to the foreground, ON_STOP when it
 * leaves it.
 */
public class ProviderInitializer {

    /**
     * Attaches the process lifecycle to the application, as the lifecycle library's own provider
     * does; InitProvider calls it when the process starts.
     */
    public static void initProvider(Context context) {
        new ProcessLifecycleOwnerInitializer().attachInfo(context, new ProviderInfo());
    }

    public static LifecycleOwner getProcessOwner() {
        return ProcessLifecycleOwner.get();
    }
}
