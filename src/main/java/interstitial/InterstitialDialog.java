package interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.NormalAppInfo;
import com.vivo.ad.view.p;

import ad.helper.DensityUtils;
import detail.AdCallback;

/**
 * The picture interstitial: a white card with the ad's picture (or its app logo), title and
 * description between the close buttons; a tap on the card is a click.
 */
public class InterstitialDialog extends AdPermissionDialog {

    public InterstitialDialog(Context context, ADItemData itemData, NormalAppInfo appInfo, AdMaterialParams materialParams,
                              String adSource, AdCallback adCallback, int type) {
        super(context, itemData, appInfo, materialParams, adSource, adCallback, type);
    }

    @Override
    public void setupExtras() {
        setContentView(rootLayout);
        adView = new p(getContext());
        contentLayout.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setupContent() {
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        int padding = DensityUtils.dp(getContext(), 10.0f);
        card.setPadding(padding, padding, padding, padding);
        ImageView picture = new ImageView(getContext());
        picture.setAdjustViewBounds(true);
        Bitmap bitmap = requestListener.getBitmap() != null ? requestListener.getBitmap() : requestListener.getLogoBitmap();
        picture.setImageBitmap(bitmap);
        card.addView(picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleView.setText(requestListener.getTitle());
        card.addView(titleView);
        descView = new TextView(getContext());
        descView.setTextColor(Color.parseColor("#999999"));
        descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        descView.setText(requestListener.getDesc());
        card.addView(descView);
        adView.addView(card, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.setOnADWidgetClickListener(adCallback);
    }
}
