package vch.qqf.common.loader;

/**
 * Gives the library the app's cached config and its switches.
 */
public interface QfqDataLoader {
    boolean isInstallExpired();

    String getConfig();

    boolean isManualAdOpen();
}
