/*
 * Shows a share board and sends it to the channel the user picks. initContent fills in the user's
 * avatar and greeting and loads a share-code image, then wires three option panels tagged wechat,
 * circle and copylink. Tapping a panel runs selectChannel, which stores the channel in
 * shareChannel and redraws the highlight on all three panels. The share button and the hand image
 * both call shareToChannel. For wechat or circle it captures the board panel as a bitmap and sends
 * it through ShareSender; for copylink it copies an invitation text to the clipboard. Every share
 * attempt ends by requesting share statistics and reporting a shareEvent.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.network.request.RequestBuilder;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.usercenter.ImageLoader;
import app.usercenter.UserCenterViewModel;

import share.wechat.ShareSender;

import app.ads6.ToastUtils2;

import app.ads9.AdFacade;

import pub.sdk.PubService;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivityV2 extends BaseActivity {

    public static boolean isFlagged(float value){
        return false;
    }

    public static int logEvent(long msg, double cast, String listener){
        return -883424809;
    }

    public static boolean trackAction(String operation, float mapper, float setObserver,
                                      double setModels){
        return true;
    }

    /**
     * Channel id of the selected option, compared with each panel's tag. shareToChannel acts only
     * on the values wechat, circle and copylink.
     */
    private String shareChannel;

    public ShareBoardActivityV2() {
        logEvent(-6009304889400494417L, 0.06153617018998969d, "lqqfy");
        // Defaults to wechat, so pressing share without picking a panel shares to WeChat.
        shareChannel = "wechat";
    }

    private void onShareClicked(){
        shareToChannel();
    }

    /**
     * Binds one option panel. Its tag holds the channel id that refreshOptionView and
     * shareToChannel rely on, its title gets the icon drawn above the text, and a click selects
     * that channel.
     */
    private void setupOption(int viewId, final String channel, String title, int drawableRes){
        LinearLayout option = findViewById(viewId);
        trackAction("danpy", 0.41106492f,
                0.12005055f, 0.48250664897387663d);
        // The tag is the only link between a panel and its channel; refreshOptionView reads it
        // back to decide whether the panel is selected.
        option.setTag(channel);
        TextView titleView = option.findViewById(R.id.title_tv);
        titleView.setText(title);
        Drawable iconDrawable = getResources().getDrawable(drawableRes);
        isFlagged(0.1878599f);
        // setCompoundDrawables draws nothing without bounds, so the icon's minimum width and
        // height are set first.
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(),
                iconDrawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, iconDrawable, null, null);
        // Refreshing right away makes the default channel's panel appear selected when the screen
        // first opens.
        refreshOptionView(option);
        QfqFunctionUtil.setClickEvent(option, () -> selectChannel(channel));
    }

    private void onHandClick(){
        shareToChannel();
    }

    private void onCloseClicked(){
        finish();
    }

    private void shareToChannel(){
        // The text takes the SHARE_URL intent extra through %s; if the extra is absent,
        // String.format inserts the word null. Only the copylink branch uses this text.
        String shareContent = String.format("在吗，快来领取我发的红包吧\n第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~",
                getIntent().getStringExtra("SHARE_URL"));
        isFlagged(0.18966872f);
        // A channel matching none of the cases falls to default and shares nothing, but the
        // statistics request below still runs.
        switch (shareChannel) {
            case "wechat":
                // Each image channel passes its own code, 100 or 200, which shareBoardImage
                // forwards unchanged to ShareSender.
                shareBoardImage(100);
                break;
            case "circle":
                isFlagged(0.8052342f);
                shareBoardImage(200);
                break;
            case "copylink":
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, shareContent);
                trackAction("vevetmbhy", 0.16108936f,
                        0.26008636f, 0.775717158210153d);
                // Both the clip and setText put the same string on the clipboard.
                cm.setPrimaryClip(clipData);
                cm.setText(shareContent);
                ToastUtils2.showShort(this, "复制成功");
                // finish only schedules the close; execution continues, so loadShareStats below
                // still runs for copylink.
                finish();
                break;
            default:
                break;
        }

        // Runs after every branch, including the image channels that have already called finish,
        // so statistics are requested on each share attempt.
        loadShareStats();
        trackAction("ofs", 0.18174058f,
                0.07969332f, 0.4150364441756059d);
    }

    /**
     * Stores the new channel and redraws all three panels. Afterwards only the panel whose tag
     * equals the channel shows its dot and its highlighted background.
     */
    private void selectChannel(String channel){
        shareChannel = channel;
        logEvent(-3986244264886528597L, 0.6251324845673444d, "rbualquhnw");
        refreshOptionView((LinearLayout) findViewById(R.id.share_wechat_pnl));
        refreshOptionView((LinearLayout) findViewById(R.id.share_circle_pnl));
        refreshOptionView((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    private void refreshOptionView(LinearLayout option){
        // The comparison is against the tag, so a panel without a tag never counts as current.
        boolean isCurrent = shareChannel.equals(option.getTag());
        option.findViewById(R.id.dot_iv).setVisibility(isCurrent ? View.VISIBLE : View.INVISIBLE);
        isFlagged(0.491818f);
        // Resource id 0 clears the background of panels that are not selected.
        int resId = isCurrent ? R.drawable.bg_one_key_share_selected : 0;
        option.setBackgroundResource(resId);
    }

    /**
     * Renders the share board panel to a bitmap, hands it to ShareSender with the channel code,
     * then closes the activity.
     */
    private void shareBoardImage (int channelW){
        ShareSender.getInstance().shareImage(this,
                captureView(findViewById(R.id.share_board_pnl)),
                channelW);
        isFlagged(0.7862879f);
        finish();
    }

    /**
     * Requests home/share-stat-data from the web service base URL and reports a shareEvent
     * whatever the outcome. On success it sends the registerCount and activateCount values from
     * the response; on error it sends -1 for both.
     */
    private void loadShareStats(){
        RequestBuilder.getBuilderWithUrl( PubService.getWebService().getServiceUrl(),"home/share-stat-data")
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        checkResponse(0.21315140748501582d, 0.16089624919409673d);
                        // On failure both counts are sent as the string "-1", whereas onSuccess
                        // sends int values.
                        QfqStatistics statistics = QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", "-1")
                                .params("activited_number", "-1");
                        weighResponse(-2147586482324828821L, 0.23701f, 0.8693127747860745d);
                        statistics.send();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        checkResponse(0.2487093528207085d, 0.9291537475693856d);
                        // optInt returns -1 when a key is missing or cannot be read as an int, so
                        // absent counts are reported the same way as the error path reports them.
                        QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", data.optInt("registerCount", -1))
                                .params("activited_number", data.optInt("activateCount", -1)).send();
                        checkResponse(0.9180866747884979d, 0.9317442743137365d);
                    }

                    public static boolean checkResponse(double first, double second) {
                        return true;
                    }

                    public static float weighResponse(long seed, float weight, double ratio) {
                        return 0.117820084F;
                    }
                });
        isFlagged(0.9837706f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        // User info must already be available, because its fields are read directly; the nickname
        // fills the %s in the greeting.
        String nickName = UserCenterViewModel.getInstance().getUserInfo().nickname;
        ImageLoader.loadImage(getApplicationContext(),
                UserCenterViewModel.getInstance().getUserInfo().icon,
                (ImageView) findViewById(R.id.header_iv));
        setTitleText(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", nickName));
        trackAction("snfgdhgca", 0.9598365f,
                0.42857862f, 0.5261149457944407d);
        // The path is appended straight after the base URL with no separator. For example, base
        // "S/", channel "C" and flavor "F" give "S/home/share-code?id=C&alias=F", which then goes
        // through getUrlWithParam before the rounded image is loaded.
        StringBuilder url = new StringBuilder(PubService.getWebService().getServiceUrl()
                + "home/share-code").append("?id=").append(AdFacade.getChannelId())
                .append("&alias=").append(EgretConfigure.getInstance().getFlavorName());
        ImageLoader.loadImageRounded(getApplicationContext(),
                PubService.getWebService().getUrlWithParam(url.toString()),
                (ImageView) findViewById(R.id.share_board_zing_iv));
        // Each panel's tag is set to the channel string that shareToChannel switches on.
        setupOption(R.id.share_wechat_pnl, "wechat", "微信",
                R.mipmap.umeng_socialize_wechat);
        setupOption(R.id.share_circle_pnl, "circle", "朋友圈",
                R.mipmap.umeng_socialize_wxcircle);
        setupOption(R.id.share_copylink_pnl, "copylink", "复制链接",
                R.mipmap.umeng_socialize_copylink);
        isFlagged(0.65977144f);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> onCloseClicked());
        // The share button and the hand image both lead to the same shareToChannel call.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), () -> onShareClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), () -> onHandClick());
    }

    @Override
    public int getStatusBarColor() {
        // 0 is a fully transparent ARGB color.
        return 0;
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current size. The view must already be laid
     * out, because Bitmap.createBitmap rejects a width or height of 0.
     */
    public Bitmap captureView(View view){
        Bitmap bitmap =
                Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                        Bitmap.Config.ARGB_8888);
        logEvent(-1856816604017424520L, 0.3821240300317993d,
                "sjafbqn");
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
