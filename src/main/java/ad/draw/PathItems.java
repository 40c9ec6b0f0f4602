/*
 * Keeps image loaders in the order they were added and draws each one into the container path
 * through ThreadHub, walking from the last added back to the first.
 */
package ad.draw;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import app.color.ThreadHub;

/**
 * 层叠管理
 */
public class PathItems {
    private List<ImageLoader> items = new ArrayList<>();

    public void add(ImageLoader item) {
        items.add(item);
    }

    public void drawAll(Path containerPath) {
        for (int i = items.size() - 1; i >= 0; i--) {
            //画图片
            ThreadHub.draw(containerPath, items.get(i));
        }
    }
}
