package app.ad.common;

public interface BiddingCallback {
    int getPrice();

    void sendWinNotification(int secondPrice);

    /**
     * @param winnerEcpm 获胜的价格
     * @param reason     广告PK失败的原因
     *                   {@link LossReason#LOSS_OTHER}
     */
    void sendLossNotification(int winnerEcpm, int reason);

    /**
     * All loss reasons are negative codes, from -3 to -1.
     */
    interface LossReason {
        /**
         * 没有竞争力, 出价太低, 无其他原因
         */
        int LOSS_PRICE_TOO_LOW = -3;

        /**
         * 因其他原因无竞争力
         */
        int LOSS_OTHER = -2;

        /**
         * 未知原因
         */
        int LOSS_UNKNOWN = -1;
    }
}
