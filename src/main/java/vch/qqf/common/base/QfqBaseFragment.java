package vch.qqf.common.base;

import app.ui4.BaseSwipeFragment;

/**
 * The library's base page fragment: the app's BaseSwipeFragment, which tracks when the page
 * becomes visible or hidden and reports it through onFragmentVisible.
 */
public abstract class QfqBaseFragment extends BaseSwipeFragment {
}
