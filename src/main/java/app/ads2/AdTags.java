package app.ads2;

/**
 * Tags that a screen sets on an ad container to change how the ad is put into it.
 */
public class AdTags {

    /** Shows the rendered ad only after the delay, in seconds. */
    public static class BounceTag {
        public int delay;

        public BounceTag(int delay) {
            this.delay = delay;
        }
    }
}
