package app.qfq.model.install;

/**
 * One app of GetThreeDayNoInstallList, under the server's field names.
 */
public class InstalledApp {
    public String Name;
    public String Package;
    public String File_Address;
}
