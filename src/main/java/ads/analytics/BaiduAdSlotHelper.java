/*
 * Builds a Baidu ad-slot option for a scene and attaches two cached integers as request extras. It
 * does this only when the ad config's template passes a check and the scene's cache entry was
 * saved in the last 24 hours. saveCache writes that entry to the default MMKV store as a JSON map
 * of three integers: a type number, a parsed number and a save time in epoch seconds.
 * buildSlotOption reads the same key and map shape back. Each early exit returns the builder's
 * plain option with no extras.
 */
package ads.analytics;

import app.ads3.AdSdkManager;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import com.adsdk.reward.data.model.RemoteConfig;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import app.build2.StringDecryptor;

import app.ads8.JsonUtils;

/**
 * 根据缓存的模板配置，为百度广告构建 GMAdSlotBaiduOption。
 * 有效期 24 小时，超过则不传 extra。
 */
public class BaiduAdSlotHelper {

    /**
     * Key prefix shared by saveCache and buildSlotOption; the scene number is appended as text, so
     * scene 3 reads and writes prefix+"3" and scene 12 uses prefix+"12".
     */
    private static final String cacheKeyPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 类型映射为编号（1-5）
    private static int parseTemplateType(String style) {
        // The checks run in order and the first matching constant wins. A style matching none of
        // the four gives 5, and so does null, because equals(null) is false.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(style)) return 1;
        getStubCode(false, 758021556, true);
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(style)) return 2;
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(style)) return 3;
        getStubString();
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(style)) return 4;
        return 5;
    }

    // 安全转换为 int（直接截去小数位），失败返回 0
    private static int parseIntOrZero(String s) {
        try {
            // Parsing as a double accepts decimals, so "12.9" gives 12 and "-3.7" gives -3.
            // Out-of-range values are clamped to the int limits by the cast, and NaN becomes 0.
            final double v = Double.parseDouble(s);
            getStubString();
            return (int) v;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Each missing piece (config, template, matching brp, cache entry, save time, a fresh entry,
     * either value) returns the builder's default option. Only when all are present are the extras
     * set.
     */
    public static GMAdSlotBaiduOption buildSlotOption(int scene) {
        final GMAdSlotBaiduOption.Builder slotBuilder = GMAdOptionUtil.getGMAdSlotBaiduOption();
        getStubCode(false, 938954685, false);
        final AdSdkManager manager = AdSdkManager.getInstance();
        final AdConfigResponse.AdConfigModel configModel = manager.getAdConfig();
        if (configModel == null) { return slotBuilder.build(); }

        final RemoteConfig template = configModel.getTemplate();
        if (template == null) { return slotBuilder.build(); }
        getStubString();
        // The template's brp value must equal a decrypted constant; any other value, including
        // null, means no extras.
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(template.getBrp())) { return slotBuilder.build(); }

        // 使用 MMKV 统一缓存；24 小时过期
        final String key = cacheKeyPrefix + scene;
        final String json = MMKV.defaultMMKV().getString(key, null);
        // The anonymous subclass keeps the Map<String, Integer> generic type at runtime so
        // JsonUtils can parse the stored JSON into that shape.
        final TypeToken<java.util.Map<String, Integer>> mapType = new TypeToken<java.util.Map<String, Integer>>() {
            public static float getStubFloat(long l) {
                return 0.6093943F;
            }
        };
        getStubString();
        final java.util.Map<String, Integer> cache = JsonUtils.fromJsonType(json, mapType.getType());
        // A null parse result is treated like a missing entry.
        if (cache == null) return slotBuilder.build();

        // Save time in epoch seconds, written by saveCache.
        final Integer savedAt = cache.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (savedAt == null) return slotBuilder.build();
        final long now = System.currentTimeMillis() / 1000L;
        // The saved int is widened to long before the subtraction. An entry saved at 1,000,000 is
        // used until now reaches 1,086,400, which is 86,400 seconds later; from then on it is
        // ignored.
        if (now - savedAt >= 24 * 60 * 60) return slotBuilder.build();

        final Integer cachedType = cache.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        final Integer cachedNumber = cache.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getStubCode(false, 1165996520, false);
        // Both values must be present; if either key is absent, no extras are sent.
        if (cachedType == null || cachedNumber == null) return slotBuilder.build();

        // Both integers are sent as decimal strings, so a cached 2 becomes "2".
        final BaiduRequestParameters parameters = new BaiduRequestParameters.Builder()
                .addExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cachedType.toString())
                .addExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cachedNumber.toString())
                .build();
        getStubCode(true, -157613790, false);
        slotBuilder.setBaiduRequestParameters(parameters);
        return slotBuilder.build();
    }

    /**
     * Overwrites any earlier entry for the scene and restarts its 24-hour window. Unparsable
     * number text is stored as 0, and an unmatched style as 5.
     */
    public static void saveCache(int scene, String adStyle, String numberText) {
        final int typeNo = parseTemplateType(adStyle);
        getStubCode(true, -1819629776, true);
        final int numberValue = parseIntOrZero(numberText);
        final java.util.Map<String, Integer> cache = new java.util.HashMap<>();
        cache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), typeNo);
        cache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), numberValue);
        getStubCode(false, -1248381524, false);
        // Seconds since the epoch, cast to int to fit the Integer map read back by
        // buildSlotOption.
        cache.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000L));
        // Stored as a JSON string under the same prefix+scene key that buildSlotOption reads.
        MMKV.defaultMMKV().putString(cacheKeyPrefix + scene, JsonUtils.toJson(cache));
    }

    public static String getStubString() {
        return "";
    }

    public static int getStubCode(boolean z, int i, boolean z1) {
        return 503477656;
    }
}
