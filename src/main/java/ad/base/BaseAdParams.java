package ad.base;

/**
 * Parameters of an ad request: the position id; subclasses add their own.
 */
public class BaseAdParams {

    private final String positionId;

    public BaseAdParams(Builder builder) {
        this.positionId = builder.positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public BaseAdParams build() {
            return new BaseAdParams(this);
        }
    }
}
