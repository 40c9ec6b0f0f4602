/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.mobilead.model;

public class Constants {
    private static volatile String appKey;

    /** Sets the app key sent with the requests. */
    public static void ഥ(String key) {
        appKey = key;
    }

    public enum AdEventType {
        LOADED(1), SHOW(2), CLICK(3), CLOSE(4), PLAY_START(5), PLAY_END(6);

        private final int type;

        AdEventType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
