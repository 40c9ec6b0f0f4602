package app.ads5;

import android.content.Context;
import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.List;

import ad.helper.AdResponse;
import ad.helper.MessageUtil;
import ad.helper.RequestInfo;
import ad.union.AdRequestParams;
import app.ad.expressview.ExpressViewHolder;

/**
 * Express candidate of a vivo ad type: loads the vivo ad of its position and shows it in the SDK's
 * express view, whose showing on screen is its show and a tap on it a click. The subclasses name
 * the ad type asked for and the source a result is credited to.
 */
public abstract class VivoExpressAdHolder extends ExpressViewHolder {

    private final String adType;
    private final int sourceId;
    private ADItemData ad;

    protected VivoExpressAdHolder(Context context, AdRequestParams params, String adType, int sourceId) {
        super(context, params);
        this.adType = adType;
        this.sourceId = sourceId;
    }

    @Override
    public void loadAd() {
        MessageUtil.builder().adType(adType).withToken(RequestInfo.getToken()).positionId(requestParams.getCodeId())
                .load(new MessageUtil.ResultCallback() {
                    @Override
                    public void onSuccess(List<ADItemData> list) {
                        ad = list.get(0);
                        dispatchResult(new AdResponse().setSourceId(sourceId).setSuccess(true)
                                .setAdId(ad.getAdId()).setToken(ad.getToken()).setRequestId(ad.getRequestID()));
                    }

                    @Override
                    public void onError(AdError error) {
                        dispatchResult(new AdResponse().setSourceId(sourceId).setCode(error.ཛྷ())
                                .setMessage(error.उ()).setSuccess(false));
                    }
                }).run();
    }

    @Override
    public void createAdView() {
        if (ad == null) {
            return;
        }
        expressView = new VivoNativeExpressView(context, ad);
        expressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(expressView);
                }
            }
        });
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (callback != null) {
                    callback.onShow(expressView);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
