/*
 * Holds two image file names, two directory names and integer constants whose names only repeat
 * their values.
 */
package app.ui.style;

public class VideoConstants {
    /**
     * These are compile-time constants, so code that uses them stores the value itself, and
     * changing one needs its callers recompiled.
     */
    public static final String MUTE_ICON_FILE = "vivo_module_afk_ctrl_mute.png";
    public static final String VIDEO_CACHE_DIR = "videoInCache";
    public static final String VIDEO_STREAM_DIR = "videoInStream";
    public static final String VOLUME_RESUME_ICON_FILE = "vivo_module_afk_ctrl_vol_resume.png";
    /**
     * Each VALUE_ name spells out its own number, so a different number needs a new name rather
     * than an edit here.
     */
    public static final int VALUE_165 = 165;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_18 = 18;
    public static final int VALUE_27 = 27;
    public static final int VALUE_30 = 30;
    public static final int VALUE_40 = 40;
    public static final int VALUE_320 = 320;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_0 = 0;

}
