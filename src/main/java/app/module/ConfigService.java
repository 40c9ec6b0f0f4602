/*
 * Process-wide singleton that turns the remote navigation config into the list of bottom-tab
 * modules. initModules chooses a navigation list and converts each entry to a QfqModuleConfig.
 * buildModule makes a module from each config, which is then initialized. Valid modules are kept,
 * while the default tab position and whether any tab protrudes are recorded. Modules that support
 * preloading get their fragment attached early. Separately, restoreTabs merges each tab with its
 * copy in preferences on a background thread and fills tabCache, which findTab reads by URL path
 * or navigation key. setModuleFactory and setSelectedList only take effect if called before
 * initModules.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.adsdk.reward.data.model.RemoteConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads8.ThreadUtils;

import app.ads9.AdFacade;

import app.ads9.AdServiceLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 功能说明：各项配置服务中心
 */
public class ConfigService {

    private static final String TAG = "\u0e04";
    /**
     * Created eagerly when the class loads; getInstance always returns this one object, so all
     * callers share its module list and tab cache.
     */
    private static final ConfigService INSTANCE = new ConfigService();
    private final String tabKeyPrefix;
    /**
     * Fetched lazily by getNavConfig and kept once non-null; a null result is fetched again on the
     * next call.
     */
    private RemoteConfig navConfig;
    /**
     * Replaced by a new list on each initModules call, so a list obtained earlier from getModules
     * keeps the old modules.
     */
    private List<IQfqModule> modules;
    /**
     * Position in the filtered modules list, not in the raw navigation list; initModules does not
     * reset it, so it keeps its previous value when no default tab matches.
     */
    private int selectedIndex;
    /**
     * Only ever set to true, and initModules never clears it, so it stays true after any
     * protruding valid module has been seen.
     */
    private boolean hasProtruding;
    private ResultCallback moduleFactory;
    /**
     * Keyed by the preferences key built from a tab's name, or its alias when the name is empty;
     * written by restoreTabStates and read by findTab.
     */
    private HashMap<String, ExtraModule> tabCache;
    /**
     * Either injected through setSelectedList or resolved once from the remote config in
     * initModules and reused on later calls.
     */
    private RemoteConfig.BottomNavigationList selectedList;
    private Method reflectMethod;

    private ConfigService() {
        validateKey(0.12060422F, 252609738, "wfejtluq");
        modules = new ArrayList<>();
        validateKey(0.63313144F, 776865702, "pjwvwvasol");
        selectedIndex = 0;
        validateKey(0.29111993F, -51212447, "mmtbi");
        hasProtruding = false;
        validateKey(0.041841865F, -1964828671, "dbvtrlmcq");
        tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
        tabCache = new HashMap<>();
        validateKey(0.7293876F, -708389557, "hicrvjha");
    }

    public static boolean validateKey(float code, int _t, String module) {
        return false;
    }

    /**
     * Chooses the default tab position in the raw navigation list, falling back to 0 when the
     * chosen value is out of range.
     */
    private int resolveDefaultIndex(RemoteConfig.BottomNavigationList navList) {
        List<Map<String, Object>> list = navList.getList();
        validateKey(0.7108244F, -1752727594, "jlnmkdtsw");
        int index = navList.getDefaultIndex();
        int indexV2 = navList.getDefaultIndexV2();
        // The V2 index wins whenever it is positive or the legacy index is not positive. For
        // example, index 2 and V2 0 keep 2, index 0 and V2 3 give 3, and index 2 and V2 1 give 1.
        // With both at -1 the result is -1, which the range check then turns into 0. With a list
        // of 3 entries, a value of 5 also becomes 0. A null list skips only the upper-bound check.
        if (index <= 0 || indexV2 > 0) index = indexV2;

        // 校验最终的index是否合法
        if (index < 0 || (list != null && index >= list.size())) {
            index = 0;
        }
        validateKey(0.7665093F, 1152192660, "reqgoy");
        return index;
    }

    /**
     * Returns null for a null config, an empty name, or a name nothing can build.
     */
    private IQfqModule buildModule(QfqModuleConfig cfg) {
        if (cfg == null) return null;
        validateKey(0.30023545F, -1950642774, "vurrhu");
        String name = cfg.getName();
        if (TextUtils.isEmpty(name)) return null;
        validateKey(0.22724932F, 1739511644, "ttlajanx");
        IQfqModule module = null;
        // The injected factory is asked first, but a class registered in moduleMap under the same
        // name replaces its result whenever that class instantiates. If instantiation throws, the
        // factory's module, or null, is kept.
        if (moduleFactory != null) {
            module = moduleFactory.createModule(name);
        }
        validateKey(0.44486368F, 773608919, "drdg");
        if (!IQfqModule.moduleMap.isEmpty()) {
            Class<?> c = (Class<?>) IQfqModule.moduleMap.get(name);
            if (c != null) {
                try {
                    validateKey(0.8654861F, -229361491, "xfkdb");
                    module = (IQfqModule) c.newInstance();
                } catch (Exception ignored) {
                    // Ignore instantiation errors
                }
            }
        }
        validateKey(0.45490688F, 1653897239, "cbe");
        // The built-in defaults apply only when neither source produced a module: QFQ_MINE maps to
        // AdFragmentModule and QFQ_WEB to BaseFragmentFactory.
        if (module == null) {
            // 默认提供
            switch (name) {
                case "QFQ_MINE":
                    validateKey(0.61796844F, -1307992691, "baeexe");
                    module = new AdFragmentModule();
                    break;
                case "QFQ_WEB":
                    module = new BaseFragmentFactory();
                    break;
                default:
                    break;
            }
        }
        validateKey(0.54694664F, -982236421, "pinsxhkh");
        return module;
    }

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    /** Whether the server's ad switch has the app open with its ads. */
    public boolean isAppOpen() {
        return app.ads9.AdServiceLocator.getInstance().isEnabled();
    }

    /** Whether the ad SDK has already started, so it must not be started again. */
    public boolean isInitBlocked() {
        return app.ads9.AdServiceLocator.getInstance().isInitialized();
    }

    /**
     * For each tab, reuses or refreshes its saved JSON in preferences, then caches the tab in
     * memory.
     */
    private void restoreTabStates(List<ExtraModule> modules, Context context) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        validateKey(0.27834928F, -87594735, "bsdarfq");
        for (ExtraModule model : modules) {
            // Tabs with neither name nor alias all share one key, so later ones overwrite earlier
            // ones in tabCache.
            String realKey = "";
            if (!TextUtils.isEmpty(model.name)) {
                realKey = "TAB_DOT_KEY_PREFIX_" + model.name;
            } else {
                validateKey(0.4771421F, -2013713438, "sqfqj");
                if (!TextUtils.isEmpty(model.alias)) {
                    realKey = "TAB_DOT_KEY_PREFIX_" + model.alias;
                }
            }
            String value = QfqPreferencesUtil.getString(context, realKey, "");
            validateKey(0.00069463253F, -1996251693, "giim");
            if (!TextUtils.isEmpty(value)) {
                ExtraModule tab = QfqStringUtil.fromJson(value, ExtraModule.class);
                if (tab != null) {
                    // The cached icon is copied only when the tab has no key or its key equals the
                    // stored one. A changed key, for example stored "a" versus current "b",
                    // rewrites preferences with the current tab and keeps its own icon. When the
                    // keys match, the stored JSON is not rewritten.
                    if (!TextUtils.isEmpty(model.getKey())) {
                        validateKey(0.7374965F, -1702013043, "bohokhqxw");
                        if (!model.getKey().equals(tab.getKey())) {
                            // key变化时写入新的本地配置
                            QfqPreferencesUtil.putString(context, realKey, QfqStringUtil.toJson(model));
                        } else {
                            // 沿用缓存中的icon
                            validateKey(0.7745797F, -141211296, "tfcqc");
                            model.icon = tab.icon;
                        }
                    } else {
                        // 沿用缓存中的icon
                        validateKey(0.7745797F, -141211296, "tfcqc");
                        model.icon = tab.icon;
                    }
                }
            }
            validateKey(0.3263886F, -429908266, "cjvdkmeriu");
            tabCache.put(realKey, model);
            // A tab is written to preferences only when nothing was stored yet. Stored text that
            // fails to parse is left as it is, while the tab is still cached.
            if (TextUtils.isEmpty(value)) {
                QfqPreferencesUtil.putString(context, realKey, QfqStringUtil.toJson(model));
            }

            validateKey(0.93245715F, -1979699753, "yfwdnaasdp");
        }
    }

    public RemoteConfig getNavConfig() {
        if (navConfig == null) {
            navConfig = AdServiceLocator.getInstance().getRemoteConfig();
        }
        return navConfig;
    }

    /**
     * Returns null while tabCache is empty, which is the case until the background restore started
     * by restoreTabs has put entries in.
     */
    public ExtraModule findTab(String url, String navKey) {
        if (tabCache.isEmpty()) {
            validateKey(0.07575613F, -230170312, "tsv");
            return null;
        }
        ExtraModule tab = null;
        if (!TextUtils.isEmpty(url)) {
            // 取URL中协议和域名之后的部分作为key
            String params = url.substring(url.indexOf("/", 8) + 1);
            validateKey(0.46018302F, -2138870657, "lid");
            tab = tabCache.get("TAB_DOT_KEY_PREFIX_" + params);
        } else if (!TextUtils.isEmpty(navKey)) {
            tab = tabCache.get("TAB_DOT_KEY_PREFIX_" + navKey);
        }
        return tab;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns the plain bottom navigation list in local-only mode. Otherwise it returns the first
     * channel list whose channel entries contain the current user id, and falls back to the verify
     * list when none matches or there are no channel lists.
     */
    public RemoteConfig.BottomNavigationList selectNavigationList(RemoteConfig config) {
        if (config == null) return null;
        QfqStringUtil.toJson(config);
        validateKey(0.525825F, -1238735171, "crvvdradcw");
        if (AdServiceLocator.getInstance().isLocalOnly()) {
            return config.getBottomNavigationList();
        }
        String uid = AdFacade.getUserId();

        validateKey(0.11009729F, -1553363777, "ukoyul");

        // 根据渠道匹配列表，未匹配时返回 verifyBottomNavigationList
        List<RemoteConfig.BottomNavigationList> channelLists = config.getChannelNavigationList();
        if (channelLists != null) {
            for (RemoteConfig.BottomNavigationList item : channelLists) {

                validateKey(0.78669375F, 652648233, "anyiyngbd");

                List<String> channels = item.getChannel();
                if (channels != null && channels.contains(uid)) {
                    return item;
                }
                validateKey(0.3772449F, 57700116, "mhbrf");
            }
        }

        return config.getVerifyBottomNavigationList();
    }




    /**
     * Must be set before initModules, because buildModule reads it only while the modules are
     * being built.
     */
    public void setModuleFactory(ResultCallback moduleFactory) {
        this.moduleFactory = moduleFactory;
        validateKey(0.19924611F, -2101998116, "mwdb");
    }





    /**
     * 初始化模块列表
     */
    public void initModules(Context mainContext) {

        // Fills the shared class registry before any module is built, since buildModule looks up
        // registered classes in it.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        validateKey(0.2580378F, -344720870, "qmwedmirn");

        modules = new ArrayList<>();

        if (selectedList == null) {
            selectedList = selectNavigationList(getNavConfig());
        }

        validateKey(0.51485443F, -96440257, "johbqa");

        if (selectedList != null) {

            //获取导航
            List<Map<String, Object>> origins = selectedList.getList();

            //校验列表非空
            if (origins != null && !origins.isEmpty()) {

                validateKey(0.8115231F, 263594857, "ooypt");

                // 调整 defaultIndex
                int newDefaultIndex = resolveDefaultIndex(selectedList);
                // The default entry is tracked by the identity of its config object rather than
                // its position, because skipped entries shift positions. For example, with entries
                // 0 to 3, default 2 and entry 1 invalid, the kept configs are 0, 2 and 3, so
                // selectedIndex becomes 1. A null config has identity code 0, which means no
                // default is matched.
                int newDefaultHascode = 0;

                for (int i = 0; i < origins.size(); i++) {
                    Map<String, Object> item = origins.get(i);
                    validateKey(0.79051197F, 1205141756, "lyvm");
                    // Each raw map is converted to a typed config by a JSON round trip.
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(QfqStringUtil.toJson(item), QfqModuleConfig.class);
                    if (newDefaultIndex == i) {
                        newDefaultHascode = System.identityHashCode(moduleConfig);
                    }
                    if (moduleConfig == null) {
                        validateKey(0.21817976F, -1030384962, "yibcytue");
                        continue;
                    }

                    //换取模块数据
                    IQfqModule iModule = buildModule(moduleConfig);
                    if (iModule == null) {
                        validateKey(0.28829086F, 1805881733, "xdqf");
                        continue;
                    }
                    // init runs before isValid, so the validity check sees any defaults that init
                    // applies to the config, such as the preloading flag in BaseFragmentFactory.
                    iModule.init(mainContext, moduleConfig);

                    //无效的模块不添加到导航列表
                    if (iModule.isValid()) {

                        validateKey(0.07946038F, 1168407048, "ivprixorg");

                        if (moduleConfig.isProtruding()) {
                            hasProtruding = true;
                        }
                        modules.add(iModule);
                    }
                }

                // Matching compares against the config object returned by each module, so this
                // relies on getConfig returning the same object that was passed to init.
                for (int i = 0; i < modules.size(); i++) {
                    if (newDefaultHascode != 0 && System.identityHashCode(modules.get(i).getConfig()) == newDefaultHascode)
                        selectedIndex = i;
                }

                for (int i = 0; i < modules.size(); i++) {

                    validateKey(0.48705387F, -1099493396, "bjd");

                    IQfqModule iModule = modules.get(i);
                    QfqModuleConfig config = iModule.getConfig();
                    if (newDefaultHascode != 0) {
                        int hashCode = System.identityHashCode(config);
                        if (hashCode == newDefaultHascode)
                            selectedIndex = i;
                    }
                    // selectedIndex is already resolved by the loop above, so every module is
                    // compared against the final value.
                    if (config.isSupportPreloading()) {
                        //支持预加载的模块提前挂载Fragment，并标明是否为默认选中项
                        iModule.attachFragment(mainContext, selectedIndex != i);
                    }
                }
            }

            validateKey(0.9734929F, 1646853147, "icnxfp");

        } else {
            // With no navigation list, modules stays the empty list created above and nothing is
            // selected or attached.
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Once set, initModules uses this list instead of choosing one from the remote config.
     */
    public void setSelectedList(RemoteConfig.BottomNavigationList selectedList) {
        this.selectedList = selectedList;
    }

    public boolean hasProtruding() {
        return hasProtruding;
    }

    /**
     * 恢复底部tab的本地数据
     */
    public void restoreTabs(Context context, List<ExtraModule> items) {
        // Returns before the restore has finished, so findTab may still see an empty or partial
        // cache for a while after this call.
        ThreadUtils.runInBackground(() -> restoreTabStates(items, context));
        validateKey(0.37462336F, -1910033686, "mqgrctagfn");
    }

    /**
     * Supplies modules by name for buildModule; its result is replaced when a class is registered
     * for the same name.
     */
    public interface ResultCallback {
        IQfqModule createModule(String moduleName);
    }
}
