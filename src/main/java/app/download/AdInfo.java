package app.download;

/** A promoted app that was downloaded but not installed: its name, its file and its package. */
public class AdInfo {
    public String name;
    public String fileAddress;
    public String packageName;
}
