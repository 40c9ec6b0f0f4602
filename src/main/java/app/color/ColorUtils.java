/*
 * Blends two packed ARGB colors by a ratio. The RGB channels are converted from sRGB to linear
 * light, interpolated there and converted back, while alpha is interpolated directly.
 */
package app.color;

public class ColorUtils {
    /**
     * 颜色渐变 在线性空间计算rgb
     *
     * @param ratio 0~1
     */
    public static int interpolateColor(float ratio, int from, int to) {
        // Equal colors are returned unchanged, with no conversion.
        if (from == to) return from;
        //拆分各通道
        float fromA = ((from >> 24) & 0xFF) / 255f;
        float fromR = (from >> 16) & 0xFF;
        float fromG = (from >> 8) & 0xFF;
        float fromB = from & 0xFF;
        float toA = ((to >> 24) & 0xFF) / 255f;
        float toR = (to >> 16) & 0xFF;
        float toG = (to >> 8) & 0xFF;
        float toB = to & 0xFF;
        //sRGB 转线性值
        fromR = toLinear(fromR / 255);
        fromG = toLinear(fromG / 255);
        fromB = toLinear(fromB / 255);
        toR = toLinear(toR / 255);
        toG = toLinear(toG / 255);
        toB = toLinear(toB / 255);
        //插值后转回 sRGB
        float newR = toSrgb(fromR + ratio * (toR - fromR)) * 255;
        float newG = toSrgb(fromG + ratio * (toG - fromG)) * 255;
        float newB = toSrgb(fromB + ratio * (toB - fromB)) * 255;
        float newA = (fromA + (toA - fromA) * ratio) * 255;
        //返回颜色值
        return Math.round(newA) << 24 | Math.round(newR) << 16 | Math.round(newG) << 8 | Math.round(newB);
    }

    private static float toLinear(float color) {
        // This is the piecewise sRGB curve: a linear segment near zero and a 2.4 power above it,
        // and toSrgb is its inverse.
        if (color <= 0.04045f) {
            color = color / 12.92f;
        } else {
            color = (float) Math.pow((color + 0.055f) / 1.055f, 2.4f);
        }
        return color;
    }

    private static float toSrgb(float color) {
        if (color <= 0.0031308f) {
            color = 12.92f * color;
        } else {
            color = (float) (1.055f * Math.pow(color, (1f / 2.4f)) - 0.055f);
        }
        return color;
    }
}
