package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.talrolor.promotion.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment in the home screen's fragment_container. The fragment is
 * created on first attach or selection; selecting shows it and deselecting hides it.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        if (fragment != null || !(context instanceof FragmentActivity)) {
            return;
        }
        Fragment created = createFragment();
        if (created == null) {
            return;
        }
        fragment = created;
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, created);
        if (hide) {
            transaction.hide(created);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean isSelect, boolean hasAttachedFragment) {
        showing = isSelect;
        if (fragment == null) {
            if (isSelect) {
                attachFragment(context, false);
            }
            return;
        }
        FragmentManager manager = fragment.getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (isSelect) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void statistics(boolean click) {
        QfqStatistics.create("bottom_tab")
                .params("tab_name", config != null ? config.getName() : null)
                .params("tab_title", config != null ? config.getTitle() : null)
                .params("tab_event", click ? "点击" : "展示")
                .send();
    }
}
