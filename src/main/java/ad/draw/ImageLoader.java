package ad.draw;

import android.graphics.Path;

/**
 * One image layer of a PathItems stack: the outline the image is drawn in.
 */
public class ImageLoader {

    private final Path path;

    public ImageLoader(Path path) {
        this.path = path;
    }

    public Path getPath() {
        return path;
    }
}
