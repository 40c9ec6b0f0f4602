package ui;

/**
 * Parameter type of ShareApi.shareWithActivity: the pop window to load. PubAdLoaderService passes
 * its type and its string form on to AdLoaderHelper.loadPopWindow.
 */
public interface ViewListener {
    int getType();
}
