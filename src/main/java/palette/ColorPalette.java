package palette;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The average colour of a bitmap (sampled on a grid).
 */
public class ColorPalette {

    private final Integer color;

    private ColorPalette(Integer color) {
        this.color = color;
    }

    public int getColor(int defaultColor) {
        return color == null ? defaultColor : color;
    }

    public interface Listener {
        void onGenerated(ColorPalette colorPalette);
    }

    public static class Builder {
        private final Bitmap bitmap;

        public Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void generate(Listener listener) {
            long r = 0, g = 0, b = 0, n = 0;
            int stepX = Math.max(1, bitmap.getWidth() / 16);
            int stepY = Math.max(1, bitmap.getHeight() / 16);
            for (int y = 0; y < bitmap.getHeight(); y += stepY) {
                for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                    int pixel = bitmap.getPixel(x, y);
                    r += Color.red(pixel);
                    g += Color.green(pixel);
                    b += Color.blue(pixel);
                    n++;
                }
            }
            listener.onGenerated(new ColorPalette(n == 0 ? null : Color.rgb((int) (r / n), (int) (g / n), (int) (b / n))));
        }
    }
}
