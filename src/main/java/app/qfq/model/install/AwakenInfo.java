package app.qfq.model.install;

import java.util.List;

/**
 * Reply of GetThreeDayNoInstallList: apps the user downloaded but did not install, and how often
 * (seconds) to remind.
 */
public class AwakenInfo {
    public List<InstalledApp> list;
    public int awakenSeconds;
}
