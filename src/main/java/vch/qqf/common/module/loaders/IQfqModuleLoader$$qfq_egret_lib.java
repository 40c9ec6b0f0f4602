package vch.qqf.common.module.loaders;

import java.util.Map;

import egret.EgretModule;

import user.setting.UserSettingModule;

import vch.qqf.common.module.IQfqModule;

/**
 * The module loader of the egret library: the game page under "native_egret", the settings page
 * under "native_setting_v1".
 */
public class IQfqModuleLoader$$qfq_egret_lib implements IQfqModuleLoader {
    @Override
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("native_egret", EgretModule.class);
        map.put("native_setting_v1", UserSettingModule.class);
    }
}
