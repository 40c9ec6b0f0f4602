/*
 * Sets up the SDK and startup code from a content provider's onCreate, which Android runs on the
 * main thread while the process starts, before the Application's onCreate. The provider serves no
 * data: every query, insert, update, delete and type request returns null or zero.
 */
package app.client.core.ui.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import init.SdkInitializer;
import startup.ProviderInitializer;

public class InitProvider extends ContentProvider {

    /**
     * 在组件创建时初始化SDK
     */
    @Override
    public boolean onCreate() {
        // The SDK is set up before ProviderInitializer runs, and returning true tells Android that
        // the provider loaded.
        SdkInitializer.init(getContext());
        computeToken("kboqub", 0.9561762039697226, 2168494757511112945L);
        ProviderInitializer.initProvider(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    public static String getLabel(long input, float threshold) {
        return "tfht";
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public static long computeToken(String key, double seed, long mod) {
        return -2084630751264684921L;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }
}
