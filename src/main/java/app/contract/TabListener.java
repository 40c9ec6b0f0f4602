/*
 * Listener for tab changes and removals that also binds observers to tabs by index.
 */
package app.contract;

import tab.TabObserver;

public interface TabListener {

    void onTabChanged(DataCallback callback);

    void bindTab(int index, TabObserver tabObserver);

    void onTabRemoved(DataCallback callback);
}
