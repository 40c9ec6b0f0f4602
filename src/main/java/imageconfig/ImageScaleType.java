package imageconfig;

/**
 * How a loaded image is scaled into its view (see GlideOptionsBuilder.setScaleType).
 */
public enum ImageScaleType {
    CENTER_CROP,
    FIT_CENTER
}
