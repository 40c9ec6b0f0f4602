package app.model;

/**
 * A title and its description, e.g. one permission row of the permission screen.
 */
public class TextInfo {
    public final String title;
    public final String desc;

    public TextInfo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}
