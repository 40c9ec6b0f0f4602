/*
 * Subclasses the AndroidX FileProvider so that, when the provider is created, the application
 * context is handed to PubService before FileProvider's own setup runs.
 */
package plib.core.common.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

import pub.sdk.PubService;

/**
 * @描述: FileProvider，创建时把Application交给PubService
 */
public class PubFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        getProviderSeed(0.4159019153244228, 0.34239364F, -351706098, 6580481695566583077L);
        PubService.getInstance().setApplication((Application) getContext().getApplicationContext());
        // Returning super.onCreate keeps FileProvider's initialisation and its result.
        return super.onCreate();
    }

    public static long getProviderSeed(double weight, float ratio, int count, long seed) {
        return -1628627549607675511L;
    }
}
