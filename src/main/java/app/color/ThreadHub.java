package app.color;

import android.graphics.Path;

import ad.draw.ImageLoader;

/**
 * Draws a layer of a PathItems stack into the container outline.
 */
public class ThreadHub {

    public static void draw(Path containerPath, ImageLoader item) {
        if (item != null && item.getPath() != null) {
            containerPath.addPath(item.getPath());
        }
    }
}
