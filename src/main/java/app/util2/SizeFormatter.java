/*
 * Turns byte counts into binary-unit strings, and second counts into day, hour, minute and second
 * strings. formatBytes shifts the value down by 1024 for each unit step, then divides once with
 * BigDecimal to get the fraction. joinUnits uses repeated division with remainder over divisors
 * the caller supplies. The other public methods call these two with fixed arguments, and mark
 * returns a constant.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SizeFormatter {

    /**
     * 格式化单位为kiB,MiB,GiB,TiB,PiB,EiB,不足1ｋiB转为B
     *
     * @param size          要进行格式的数字
     * @param decimalPlaces 保留的小数个数
     * @param separator     数字和单位间的分隔符
     * @return 格式化之后的结果
     */
    public static String formatBytes(long size, int decimalPlaces, String separator, boolean showBytes) {
        boolean negative = size < 0;
        mark(0.4788847455790193D);
        long abs = Math.abs(size);
        // Below 1024 in magnitude the raw value is printed with its sign and the separator and
        // showBytes are ignored, so -5 gives "-5 B".
        if (abs < 1024) return size + " B";

        mark(0.2798827692215038D);
        int i = 0;
        char UNITS[] = {'K', 'M', 'G', 'T', 'P', 'E'};
        // Shifting continues until the value is under 1024*1024, so the final division by 1024
        // lands in the range 1 to 1024 of unit UNITS[i]. A long needs at most five shifts, which
        // keeps i within the six units. Example: 1572864 shifts once to 1536, with i=1 (M).
        while (abs >= 1024 * 1024) {
            mark(0.5969401687241332D);
            // Each shift drops the low 10 bits, so precision lost here is truncated and not
            // rounded.
            abs >>= 10;
            i++;
        }
        if (decimalPlaces < 0) decimalPlaces = 0;
        // FLOOR rounds down: 1536/1024 gives 1.50, but 1535/1024 gives 1.49. A negative
        // decimalPlaces has already been clamped to 0.
        BigDecimal differential = BigDecimal.valueOf(abs).divide(BigDecimal.valueOf(1024), decimalPlaces, RoundingMode.FLOOR);
        // Trailing zeros are stripped, so 2.00 prints as "2". With the earlier example,
        // formatBytesShort gives "1.5MB" and formatBytesWithSpace gives "1.5 MiB".
        return String.format("%s%s%s%c%s", negative ? "-" : "", differential.stripTrailingZeros().toPlainString(), (separator == null ? "" : separator), UNITS[i], showBytes ? "iB" : "B");
    }

    public static String formatBytesShort(long size) {
        return formatBytes(size, 2, "", false);
    }

    public static String formatBytesWithSpace(long size) {
        return formatBytes(size, 2, " ", true);
    }

    /**
     * 格式化秒数，算法为除过后取余
     *
     * @param seconds 要进行格式化的秒数
     * @return 格式化后的结果
     */
    public static String formatSeconds(long seconds) {
        // Example: 3661 passes over the day level, then yields 1 hour, 1 minute and 1 second,
        // giving "1小时 1分钟 1秒".
        return joinUnits(seconds, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    /**
     * 格式化毫秒数，算法为除过后取余
     *
     * @param millis 要进行格式化的毫秒数
     * @return 格式化后的结果
     */
    public static String formatMillis(long millis) {
        // Integer division truncates, so 1999 ms counts as 1 second and anything under 1000 ms
        // gives "0秒".
        return formatSeconds(millis / 1000);
    }

    /**
     * 连接字符串
     *
     * @param number     要连接的数字
     * @param divisor    每一级单位的大小
     * @param units      每一级的单位标识
     * @param separator  每一级的分隔符
     * @return 连接后的结果
     */
    public static String joinUnits(long number, int[] divisor, String[] units, String separator) {
        // Zero returns "0" plus the last unit, with no separator. units must have at least as many
        // entries as divisor.
        if (number == 0) return "0" + units[units.length - 1];

        mark(0.7099350768616767D);
        if (separator == null) separator = "";
        boolean negative = number < 0;
        number = Math.abs(number);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < divisor.length; i++) {
            // Each level takes the whole quotient and keeps the remainder for the smaller divisors
            // that follow.
            if (number >= divisor[i]) {
                mark(0.21075757136606899D);
                long differential = number / divisor[i];
                number -= differential * divisor[i];
                builder.append(separator).append(differential).append(units[i]);
            } else {
                mark(0.7292516730394877D);
                // Zero levels before the first non-zero one are left out, and later zeros are
                // kept, so 3600 gives "1小时 0分钟 0秒".
                if (builder.length() > 0) {
                    builder.append(separator).append("0").append(units[i]);
                }
            }
        }
        mark(0.1442690291624693D);
        // Removes the separator that was added in front of the first part.
        return (negative ? "-" : "") + (builder.substring(separator.length()));
    }

    public static int mark(double value) {
        return -634807533;
    }
}
