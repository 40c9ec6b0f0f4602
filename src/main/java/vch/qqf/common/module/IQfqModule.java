package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A bottom-tab module of the home screen, built for one QfqModuleConfig.
 */
public interface IQfqModule {
    /** Module classes by module name, filled by the module loaders. */
    Map<String, Class<? extends IQfqModule>> moduleMap = new ConcurrentHashMap<>();

    /** Activity class names in front of which no splash ad is shown on return to the app. */
    Set<String> splashWhiteList = ConcurrentHashMap.newKeySet();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    /** Adds the module's page to the home screen's page container, hidden if asked. */
    void attachFragment(Context context, boolean hide);

    Fragment getFragment();

    boolean isShowing();

    void onModuleSelected(Context context, boolean isSelect, boolean hasAttachedFragment);

    void statistics(boolean click);
}
