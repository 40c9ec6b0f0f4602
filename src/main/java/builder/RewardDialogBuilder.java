package builder;

import ads.feed.binding.PopupModel;

/**
 * Reward result popup model under the check-in dialog's own setter names; each setter fills the
 * PopupModel field that the result dialog reads and returns this builder for chaining.
 */
public class RewardDialogBuilder extends PopupModel {

    public RewardDialogBuilder setHeader(String header) {
        setTitle(header);
        return this;
    }

    public RewardDialogBuilder setCoin(int coin) {
        setRewardCount(coin);
        return this;
    }

    public RewardDialogBuilder setAmount(String amount) {
        setRewardCount(amount);
        return this;
    }

    public RewardDialogBuilder setUnit(String unit) {
        setRewardUnit(unit);
        return this;
    }

    public RewardDialogBuilder setSource(String source) {
        setChannel(source);
        return this;
    }

    public RewardDialogBuilder setTag(String tag) {
        setTopButtonText(tag);
        return this;
    }

    public RewardDialogBuilder setDescription(String description) {
        setCloseButtonText(description);
        return this;
    }

    public RewardDialogBuilder setButtonText(String buttonText) {
        setSecondaryText(buttonText);
        return this;
    }

    public RewardDialogBuilder setType(int type) {
        setStyle(type);
        return this;
    }

    public RewardDialogBuilder setMultiple(int multiple) {
        setMultipleCount(multiple);
        return this;
    }

    public RewardDialogBuilder setMode(String mode) {
        setTopButtonData(mode);
        return this;
    }

    public RewardDialogBuilder setDoubleEnabled(boolean doubleEnabled) {
        setVideo(doubleEnabled);
        return this;
    }

    public RewardDialogBuilder setCloseable(boolean closeable) {
        setVisible(closeable);
        return this;
    }
}
