/*
 * Adds module classes by name to IQfqModule.moduleMap, skipping empty names and null classes.
 */
package module.registry;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

public final class ModuleRegistry {

    public static void register(String s, Class<? extends IQfqModule> cls) {
        if (!TextUtils.isEmpty(s) && cls != null) {
            IQfqModule.moduleMap.put(s, cls);
        }
    }
}
