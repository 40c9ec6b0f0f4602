/*
 * Hosts a paged screen: it inflates its layout into itself and passes all tab and page queries to
 * the BottomTabBar found in that layout. init loads the module list from the ConfigService
 * singleton and hands it to the bar. Until init runs, the page queries reflect whatever data the
 * bar already holds. Pages can be located by URL suffix, by module name, or by position.
 */
package ads.nativeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.util.List;

import app.module.ConfigService;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerLayout extends RelativeLayout {
    /**
     * Looked up once after inflation. Every page method goes through it, so the layout must
     * contain bottom_tab_view.
     */
    private final BottomTabBar bottomTabView;
    private final ConfigService moduleManager;

    public PagerLayout(Context context) {
        this(context, null);
    }

    public PagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStep(-1649269887);
    }

    public PagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep(121630470);
        moduleManager = ConfigService.getInstance();
        logStep(689373463);
        // Passing this as the root attaches the inflated views directly into this layout.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public void setOnTabSelectedListener(BottomTabBar.OnTabSelectedListener l) {
        bottomTabView.setOnTabSelectedListener(l);
        logStep(405913733);
    }

    public BottomTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public BottomTabBar getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int index) {
        bottomTabView.setCurPosition(index);
    }


    /**
     * 获取BottomTabBar中的模块
     */
    public IQfqModule findModule(String name) {
        return bottomTabView.findModuleByName(name);
    }

    /**
     * 按 url 结尾匹配查找页面位置,目前的匹配只是简单的endWith
     *
     * @return position,找不到时返回 -1
     */
    public int indexOfUrl(String targetUrl) {
        // A null or empty target returns -1 without scanning, because any string ends with the
        // empty string.
        if (TextUtils.isEmpty(targetUrl)) {
            logStep(1682804921);
            return -1;
        }
        int pagerSize = getPageSize();
        // The first match in tab order wins. With endsWith, the target "home" matches a URL ending
        // in "/home" and also one ending in "myhome".
        for (int i = 0; i < pagerSize; i++) {
            logStep(1410231745);
            // Every index below the page size is expected to give a module with a non-null config,
            // since neither is checked here.
            QfqModuleConfig config = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(targetUrl)) {
                return i;
            }
        }
        logStep(1448300257);
        return -1;
    }

    /**
     * 根据 name 获取模块的位置
     */
    public int getModulePos(String moduleName) {
        // The result is the config's tmpPos value, not the tab index. It is -1 when no module has
        // that name or the module has no config.
        IQfqModule module = bottomTabView.findModuleByName(moduleName);
        return module != null && module.getConfig() != null
                ? module.getConfig().getTmpPos() : -1;
    }

    public IQfqModule getModuleAt(int pos) {
        return bottomTabView.getModule(pos);
    }

    /**
     * 加载模块数据并设置到底部栏
     */
    public void init(Context context) {
        moduleManager.initModules(context);
        logStep(2103239970);
        List<IQfqModule> modules = moduleManager.getModules();
        // With zero or one module there is nothing to switch between, so the bar is hidden. A null
        // list is treated the same way.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);//不超过一个页面时隐藏底部栏并去掉内边距

        }

        logStep(13524026);
        // setData runs even when the bar is hidden, and it calls getModules again instead of
        // reusing the checked list.
        bottomTabView.setData(moduleManager.getModules());
    }

    public static void logStep(int key) {
    }
}
