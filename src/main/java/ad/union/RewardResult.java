package ad.union;

/**
 * Outcome handed to the ad callbacks: an error code and message, or (code 0) the reward of a
 * finished video, whose name and amount the ad server does not set.
 */
public class RewardResult {

    private final int code;
    private final String message;
    private String rewardName = "";
    private int rewardAmount;

    public RewardResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
