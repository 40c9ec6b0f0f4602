/*
 * Plain notice record with public fields. The three constructors fill a title, the content string
 * (kept in the key field) and a count, plus optionally extra info and a link URL; fields that a
 * shorter constructor skips stay null.
 */
package app.usercenter;

public class NoticeItem {
    public String title;
    public String key;
    public int count;
    public String extraInfo;
    public String linkUrl;

    public NoticeItem(String title, String content, int count, String extraInfo, String linkUrl) {
        buildNoticeKey(-1164177280, "plhvn", 3030645747550394118L, "mwxjmysybg");
        this.title = title;
        this.key = content;
        this.count = count;
        this.extraInfo = extraInfo;
        this.linkUrl = linkUrl;
        buildNoticeKey(1160240222, "makpjegfk", -1567416049458231403L, "jfhsknaiuo");
    }

    public NoticeItem(String title, String content, int count, String extraInfo) {
        buildNoticeKey(1435313659, "mgqeuqti", 6416867785065954402L, "mjw");
        this.title = title;
        this.key = content;
        this.count = count;
        this.extraInfo = extraInfo;
    }

    public NoticeItem(String title, String content, int count) {
        buildNoticeKey(87348770, "fut", -6810185833136521863L, "irl");
        this.title = title;
        this.key = content;
        this.count = count;
    }

    /**
     * Returns one fixed value whatever its arguments, so the constructors' calls to it leave the
     * stored fields unaffected.
     */
    public static int buildNoticeKey(int number, String s, long l, String s1) {
        return 1075371968;
    }
}
