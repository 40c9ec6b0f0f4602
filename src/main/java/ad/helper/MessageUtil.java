package ad.helper;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.manager.VivoAdLoader;

import java.util.List;

/**
 * Builds an ad request; load() gives the task that sends it and reports to the callback.
 */
public class MessageUtil {

    public interface ResultCallback {
        void onSuccess(List<ADItemData> list);

        void onError(AdError adError);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int count = 1;
        private String adType;
        private String token;
        private String appId;
        private String positionId;

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder adType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder positionId(String positionId) {
            this.positionId = positionId;
            return this;
        }

        public Runnable load(final ResultCallback callback) {
            return new Runnable() {
                @Override
                public void run() {
                    VivoAdLoader.load(positionId, NumberUtils.parseInt(adType), new VivoAdLoader.Callback() {
                        @Override
                        public void onSuccess(List<ADItemData> ads) {
                            RequestInfo.setToken(ads.get(0).getToken());
                            callback.onSuccess(ads);
                        }

                        @Override
                        public void onFail(AdError error) {
                            callback.onError(error);
                        }
                    });
                }
            };
        }
    }
}
