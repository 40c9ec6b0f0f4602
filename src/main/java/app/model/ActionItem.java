package app.model;

/**
 * One entry of the user center's task list: what it shows and what a tap does (action, with its
 * settings for action 4, app install, and for web pages).
 */
public class ActionItem {
    public String id;
    public String title;
    public String desc;
    public String icon;
    public int action;
    public ActionSetting actionSetting;

    public static class ActionSetting {
        public String packageName;
        public String url;
        public String name;
    }
}
