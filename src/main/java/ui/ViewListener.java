package ui;

/**
 * Parameter type of ShareApi.shareWithActivity as the first commit declares it. Nothing calls that
 * method; its one implementation (PubAdLoaderService) takes app.ui.PopupInfo there.
 */
public interface ViewListener {
}
