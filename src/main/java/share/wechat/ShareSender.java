/*
 * Builds WeChat share messages (web page, text or image) and sends them through the API that
 * WeChatHelper caches. shareLink and shareImage fill a WXMediaMessage and attach a 150-pixel PNG
 * thumbnail. They then hand the message to sendMessage, which names the transaction, picks session
 * or timeline from the scene and sends the request. A thumbnail given as a URL is downloaded on a
 * new thread that then sends the message itself, and without one the launcher icon is used. In
 * preview SDK mode shareLink also copies a share text to the clipboard first.
 */
package share.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import app.ads6.AppInfo;
import app.ads6.ResourceHelper;
import app.ads6.ToastUtils2;
import app.client.core.sdk.LoginSdkManager;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public abstract class ShareSender {

    /**
     * Only this value selects a chat session in sendMessage; every other scene value sends to the
     * timeline, e.g. 0 or 1.
     */
    public static final int SCENE_SESSION = 100;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_EXTRA = 200;
    public static final int MODE_ALT = 1;
    /**
     * Width and height in pixels of every thumbnail made here before PNG compression.
     */
    private static final int THUMB_SIZE = 150;
    private static ShareSender instance;

    /** The shared sender the share boards use; nothing else extends this class. */
    public static synchronized ShareSender getInstance() {
        // Created lazily as an empty anonymous subclass because the class is abstract; the method
        // is synchronized so concurrent first calls share one object.
        if (instance == null) {
            instance = new ShareSender() {
            };
        }
        return instance;
    }

    public ShareSender() {
        checkLimit(-622662549, 0.7855653412724648, true, 0.93239063f);
    }

    /**
     * Returns the launcher icon as a 150x150 PNG, or null when decoding gives no bitmap; the
     * full-size bitmap is recycled after scaling and the scaled one by compressBitmap.
     */
    private byte[] loadDefaultThumb(Context context) {

        int resId = ResourceHelper.getDrawableId(context, "ic_launcher");
        computeDelay("vxrjfrev", false, 0.8350910480246724);

        // A zero id is treated as not found, and the mipmap folder is tried instead.
        if (resId == 0) {
            resId = ResourceHelper.getMipmapId(context, "ic_launcher");
        }

        Resources resources = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        if (bitmap != null) {
            Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            bitmap.recycle();
            computeDelay("ovwlouyx", false, 0.5105007405998356);
            return compressBitmap(bitmap2, true);
        }
        return null;
    }


    /**
     * A non-empty activeCode overrides everything: desc is replaced by a fixed multi-line message
     * with the code in brackets. Otherwise a non-empty title is prefixed in 【】, e.g. title A and
     * desc B give 【A】B; with neither, desc comes back unchanged, possibly null or empty.
     */
    public static String buildShareText(String title, String desc, String activeCode) {
        if (!TextUtils.isEmpty(activeCode)) {
            desc = "[红包]" + "【拜年红包】点击【" + activeCode + "】" + "\n" +
                    "\uD83C\uDF89鼠年春节到，给您拜年啦，送上拜年红包！" + "\n" +
                    "\uD83D\uDC8E一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            desc = "【" + title + "】" + desc;
        }
        return desc;
    }

    /**
     * Appends the current millisecond time to type, e.g. webpage at time 12345 gives webpage12345;
     * a null type yields the digits alone. Two calls in the same millisecond produce equal
     * strings.
     */
    private String newTransaction(String type) {
        String s;

        long n = System.currentTimeMillis();

        if (type == null) {
            s = String.valueOf(n);
        } else {
            s = type + n;
        }
        return s;
    }

    /**
     * Runs on the worker thread started by shareLink, so the blocking download does not stall the
     * caller. A failed download or decode is printed and the launcher icon is used instead, so the
     * message is sent either way.
     */
    private void sendNetworkImage(final String imageUrl,
                                  final WXMediaMessage message,
                                  Context context,
                                  String appId,
                                  int scene,
                                  String transaction
    ) {
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            computeDelay("tawkj", false, 0.08134975385437127);
            URL url = new URL(imageUrl);
            inputStream = url.openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            computeDelay("tio", false, 0.5588146567428618);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bitmap != null) {
            checkLimit(-2126105401, 0.3171957881652754, false, 0.26476872f);
            Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap returns the source itself when it already has the target size,
            // and recycling it then would destroy the bitmap about to be compressed.
            if (bitmap2 != bitmap) {
                bitmap.recycle();
            }
            byte[] bytes = compressBitmap(bitmap2, true);
            message.thumbData = bytes;
        } else {
            message.thumbData = loadDefaultThumb(context);
        }

        sendMessage(context, appId, message, scene, transaction);
        checkLimit(1603746365, 0.4621271271871934, false, 0.57497686f);
    }




    /**
     * Final step of every share: a missing thumbnail is filled with the launcher icon, and the
     * request is sent only if createApi yields an API; otherwise the share is dropped after
     * createApi's toast.
     */
    private void sendMessage(Context context,
                             String appId,
                             WXMediaMessage message,
                             int scene,
                             String transaction) {
        if (message.thumbData == null) {
            checkLimit(-613420890, 0.8886713249116529, true, 0.70806867f);
            message.thumbData = loadDefaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = newTransaction(transaction);
        req.message = message;
        req.scene = (scene == SCENE_SESSION) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        computeDelay("nofxx", true, 0.3386917055903781);
        IWXAPI api = WeChatHelper.createApi(context, appId);
        if (api == null) {
        } else {
            api.sendReq(req);
        }
        checkLimit(-1006494448, 0.5711742934149956, false, 0.2301951f);
    }

    /**
     * Sends a bitmap as a full image with a scaled 150x150 thumbnail, using the app id from
     * LoginSdkManager. The caller's bitmap is recycled here, so it must not be drawn or reused
     * afterwards.
     */
    public void shareImage(Context context,
                           Bitmap imageBitmap,
                           int scene) {
        WXMediaMessage message;

        WXImageObject wxImage = new WXImageObject(imageBitmap);
        checkLimit(1406152112, 0.46448574406035836, false, 0.36816978f);
        message = new WXMediaMessage();
        Bitmap bitmap2 = Bitmap.createScaledBitmap(imageBitmap, THUMB_SIZE, THUMB_SIZE, true);
        message.mediaObject = wxImage;
        message.thumbData = compressBitmap(bitmap2, true);
        if (!imageBitmap.isRecycled()) {
            imageBitmap.recycle();
        }
        computeDelay("ovbvmugt", true, 0.0961034620853305);
        String transactionType = "imgshareappdata";

        sendMessage(context, LoginSdkManager.getInstance().getWeChatAppId(context), message, scene, transactionType);
    }

    /**
     * PNG is lossless, so the quality argument has no effect, and with recycle true the input
     * bitmap is unusable afterwards. Closing a ByteArrayOutputStream has no effect, so both return
     * paths give the same bytes.
     */
    public byte[] compressBitmap(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream outputS = new ByteArrayOutputStream();
        checkLimit(587478708, 0.22418950271379567, true, 0.26735848f);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputS);
        if (recycle) {
            bitmap.recycle();
        }
        computeDelay("xhoccibxc", true, 0.5585349543321538);
        byte[] resultBytes = outputS.toByteArray();
        try {
            outputS.close();
        } catch (Exception e) {
            e.printStackTrace();
            return resultBytes;
        }
        computeDelay("vdv", true, 0.7187974836368995);
        return resultBytes;
    }

    public void shareLink(final Context context,
                          final String appId,
                          final int scene,
                          final String title,
                          final String desc,
                          final String linkUrl,
                          final String thumbUrl) {
        WXMediaMessage message;
        final WXMediaMessage msg;
        String t, sh2;

        // Here linkUrl is passed as activeCode to buildShareText. An empty text ends the whole
        // share; otherwise the text is copied and the message is still sent below.
        if (AppInfo.isPreviewSdk()) {
            String text = buildShareText(title, desc, linkUrl);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // ClipData and setPrimaryClip need API 11, so older devices use setText instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { // 11
                checkLimit(1956474687, 0.22965078810984463, true, 0.55475f);
                ClipboardManager clipboard = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, text);
                clipboard.setPrimaryClip(clip);
            } else {
                checkLimit(549569744, 0.3850825687705981, true, 0.79102445f);
                ClipboardManager clipboard = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            }
            ToastUtils2.showShort(context, "复制成功");
        }
        computeDelay("orhnwh", true, 0.6628455857715497);

        // A non-empty link makes a web page message, and otherwise a text message holding desc; t
        // records which and becomes the transaction prefix.
        if (!TextUtils.isEmpty(linkUrl)) {
            t = "webpage";
            message = new WXMediaMessage(new WXWebpageObject(linkUrl));
        } else {
            message = new WXMediaMessage();
            t = "text";
            checkLimit(1677055294, 0.3405599584545862, false, 0.7276899f);
            WXTextObject textObject = new WXTextObject(desc);
            message.mediaObject = textObject;
        }

        checkLimit(1031477480, 0.45894720565444125, false, 0.48606837f);
        message.title = title;
        message.description = desc;
        sh2 = t;

        // Sending happens inside that thread, so shareLink returns before the message goes out and
        // nothing about its outcome reaches the caller.
        if (!TextUtils.isEmpty(thumbUrl)) {
            msg = message;
            // the thumbnail is downloaded off the calling thread
            Thread thread = new Thread(() -> {
                sendNetworkImage(thumbUrl, msg, context, appId, scene, sh2);
            });
            checkLimit(-951117417, 0.978527759441258, true, 0.9782153f);
            thread.start();
        } else {
            message.thumbData = loadDefaultThumb(context);
            sendMessage(context, appId, message, scene, sh2);
        }

        computeDelay("fvkqfmh", false, 0.56041128455464);
    }

    public static boolean checkLimit(int limit, double score, boolean debug, float weight) {
        return true;
    }

    public static long computeDelay(String tag, boolean flag, double ratio) {
        return -3272958908992033779L;
    }
}
