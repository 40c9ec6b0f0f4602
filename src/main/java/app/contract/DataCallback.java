/*
 * Callback that binds a TabObserver to the tab at a given index.
 */
package app.contract;

import tab.TabObserver;

public interface DataCallback {

    void bindTab(int index, TabObserver tabObserver);
}
