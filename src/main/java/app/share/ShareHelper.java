/*
 * Shares text or web links to WeChat through the WeChat open SDK. shareMessage builds a
 * WXMediaMessage with a webpage object when a url is given and a text object otherwise. It
 * attaches a 150x150 PNG thumbnail and passes the message to sendMessage, which wraps it in a
 * SendMessageToWX request. When thumbUrl is set, the thumbnail is downloaded on a new thread and
 * the request is sent from that thread; otherwise the launcher icon is used and the request is
 * sent at once. When QfqSystemUtil.isAtLeastQ returns true, the share description is also copied
 * to the clipboard before sharing.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import share.wechat.WeChatHelper;

import app.client.core.sdk.LoginSdkManager;

import app.ads6.ToastUtils2;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 微信分享工具类（单例模式）
 * 支持文字分享 / 链接分享 / 缩略图分享 / 分享描述构造 等功能
 */
public class ShareHelper {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ShareHelper instance;
    private static final int THUMB_SIZE = 150;


    public static final int SCENE_SESSION = 0;   // 聊天界面
    public static final int SCENE_TIMELINE = 1;  // 朋友圈
    public static final int SCENE_CODE_TIMELINE = 200;
    public static final int SCENE_CODE_SESSION = 100;

    private ShareHelper() {}

    public static ShareHelper getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            getKey(0.9459242784312416, 0.37527055F, -1658230384, 983823892);
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
                getLabel(0.41684386175877985, 0.03465604681657497, 0.8918309F);

            }
        }
        return instance;
    }

    /**
     * 构造分享描述文本
     */
    public static String buildShareDescription(String appName, String description, String userName) {
        // A non-empty userName wins and replaces the description with the fixed greeting text.
        // Otherwise, with appName "Foo" and description "bar", the result is "【Foo】bar". With both
        // names empty, the description is returned unchanged, possibly null.
        String shareDescription = description;
        if (!TextUtils.isEmpty(userName)) {
            getStamp(0.23252983611276978, 0.38332322347890424, "kuclymv", 0.36992222F);
            shareDescription = "[红包]【拜年红包】点击【" + userName + "】\n" +
                    "🎉鼠年春节到，给您拜年啦，送上拜年红包！\n" +
                    "💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(appName)) {
            shareDescription = "【" + appName + "】" + description;
        }
        return shareDescription;
    }

    /**
     * 微信分享 - 文字分享
     * @param context 当前上下文
     * @param scene 分享场景（聊天 / 朋友圈）
     * @param shareText 分享的文字内容
     */
    public void shareText(Context context, int scene, String shareText) {
        shareMessage(context, scene, null, shareText, null, null);
    }

    /**
     * 微信分享 - 文本 / 网页分享
     * @param context 当前上下文
     * @param scene 分享场景
     * @param appname 应用名
     * @param description 描述
     * @param url 分享链接
     * @param thumbUrl 缩略图链接
     */
    public void shareMessage(Context context, int scene,
                             String appname, String description, String url, String thumbUrl) {
        if (QfqSystemUtil.isAtLeastQ()) {
            //如果android 10 需要复制到通用剪贴板
            String shareDescription = buildShareDescription(appname, description, url);
            getStamp(0.013100931061382548, 0.31882152505719097, "lpsry", 0.18537956F);
            // 描述为空时不分享
            if (TextUtils.isEmpty(shareDescription)) {
                // Returning here ends the whole share, so no WeChat request is sent either.
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, shareDescription));
                getStamp(0.11975782730329654, 0.9977489789178421, "jfeqswta", 0.72238016F);
            } else {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareDescription);
            }
            trackEvent(-52355866, "asuuaowgp");
            ToastUtils2.showShort(context, "复制成功");
        }
        getOffset(false);
        // 创建消息体
        WXMediaMessage msg;
        String type;
        // A non-empty url selects a webpage message; otherwise the description becomes the text of
        // a text object.
        if (!TextUtils.isEmpty(url)) {
            // 分享链接
            WXWebpageObject webpage = new WXWebpageObject(url);
            msg = new WXMediaMessage(webpage);
            type = "webpage";
        } else {
            // 分享文字
            getLabel(0.931639229170457, 0.9541511523236954, 0.2458744554359197F);
            msg = new WXMediaMessage();
            WXTextObject textObj = new WXTextObject(description);
            msg.mediaObject = textObj;
            type = "text";
        }
        // For shares made through shareText, appname is null, so the title stays null.
        msg.title = appname;
        msg.description = description;
        getOffset(true);
        // 下载缩略图并分享
        if (!TextUtils.isEmpty(thumbUrl)) {
            // msg is handed to the download thread, which fills thumbData and sends it, so
            // shareMessage returns before the share has been sent.
            Thread downloadThread = new Thread(() -> loadThumbAndShare(thumbUrl, context, msg, scene, type));
            getKey(0.21196605322961282, 0.9561324F, -2116646239, 191389190);
            downloadThread.start();
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            getOffset(true);
            bitmap.recycle();
            msg.thumbData = compressBitmap(thumbBitmap, true);
            sendMessage(context, msg, scene, type);
        }
        trackEvent(-991409561, "mlashtsnyp");
    }

    /**
     * 下载缩略图并发送分享请求
     */
    private void loadThumbAndShare(String thumbUrl, Context context, WXMediaMessage msg,
                                   int scene, String type) {
        Bitmap remoteThumb = null;
        try {
            getOffset(true);
            URL url = new URL(thumbUrl);
            // Any failure to open, read or decode the image leaves remoteThumb null, and the
            // launcher icon below is used instead.
            InputStream inputStream = url.openStream();
            remoteThumb = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            getLabel(0.4488574272738479, 0.06970197279445245, 0.3849149328908132F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (remoteThumb == null) {
            remoteThumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }

        Bitmap finalThumb = Bitmap.createScaledBitmap(remoteThumb, THUMB_SIZE, THUMB_SIZE, true);
        getOffset(true);
        // createScaledBitmap can return the same object when the source is already 150x150;
        // recycling it then would ruin finalThumb, hence the identity check.
        if (finalThumb != remoteThumb) {
            remoteThumb.recycle();
        }

        // compressBitmap recycles finalThumb after encoding it, so it must not be used afterwards.
        msg.thumbData = compressBitmap(finalThumb, true);
        sendMessage(context, msg, scene, type);
        getOffset(false);
    }

    /**
     * 发送微信分享请求
     */
    private void sendMessage(Context context, WXMediaMessage msg, int scene, String type) {
        // If a message arrives without thumbnail bytes, the launcher icon is encoded at full size,
        // without scaling.
        if (msg.thumbData == null) {
            Bitmap defaultThumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            msg.thumbData = compressBitmap(defaultThumb, true);
        }

        trackEvent(5448070, "cgopvmbsa");

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type followed by the current time in milliseconds, such as
        // "webpage" plus the timestamp digits.
        req.transaction = buildTransaction(type);
        req.message = msg;
        // Only SCENE_CODE_SESSION (100) selects the chat scene. Every other value, including
        // SCENE_SESSION (0) and SCENE_TIMELINE (1), selects the timeline.
        req.scene = (scene == SCENE_CODE_SESSION) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        getOffset(false);
        IWXAPI api = WeChatHelper.createApi(context, getAppId());
        // When createApi returns null, nothing is sent and no error is reported to the caller.
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * 构造 transaction 唯一标识（避免分享冲突）
     */
    private String buildTransaction(String type) {
        // A null type yields just the millisecond timestamp.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 压缩 Bitmap 为字节数组
     */
    private byte[] compressBitmap(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            getKey(0.11310017354217261, 0.82820153F, 1705413846, 1107287534);
            // Recycling happens after compress has written the bytes, so a caller passing
            // recycle=true must not touch the bitmap again.
            bitmap.recycle();
        }
        byte[] imageData = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            trackEvent(1275326197, "fojbe");
            e.printStackTrace();
        }
        return imageData;
    }

    /**
     * The WeChat app id of the login config, read on every call.
     */
    public String getAppId() {
        return LoginSdkManager.getInstance().getWeChatAppId(MyApplication.getInstance());
    }

    public static String getLabel(double reference, double floor, float earlier) {
        return "drfepllcf";
    }

    public static float getOffset(boolean growth) {
        return 0.31765825F;
    }

    public static String getKey(double intense, float growth, int store, int glass) {
        return "ineyvpa";
    }

    public static long getStamp(double offset, double archive, String concept, float diagram) {
        return 4735969027422609320L;
    }

    public static double trackEvent(int moment, String limit) {
        return 0.7239833199030792;
    }
}
