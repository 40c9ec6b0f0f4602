package system;

import java.math.BigDecimal;

/**
 * Amounts the server gives in fen (1/100 yuan), shown in yuan.
 */
public final class MoneyFormatter {

    private MoneyFormatter() {
    }

    /** Yuan without trailing zeros: 30 gives "0.3", 100 gives "1". */
    public static String formatAmount(int fen) {
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    /** Yuan with two decimals: 30 gives "0.30". */
    public static String formatCents(int fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
