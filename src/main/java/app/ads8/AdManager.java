/*
 * Chooses an ad unit, returned as an AdInfo, for a placement code and a numeric ad type, using the
 * remote configuration reached through AdSdkManager.getInstance(). getAd tries these sources in
 * order: a local media-info ad, a fallback platform when switchTo is 1, the position entry
 * matching the code, the united-enable flags, and finally the per-type priority entry. Channels
 * are chosen either by walking a stored sequence or by a weighted random draw. Progress counters
 * live in the default MMKV store under keys built from a decrypted prefix plus a channel or type,
 * so picks depend on earlier calls. Every method is static and re-reads the config on each call
 * instead of caching it.
 */
package app.ads8;

import app.ads3.AdSdkManager;
import app.build2.StringDecryptor;

import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse.AdConfigModel;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse.PlatformBean;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse.PositionBean;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse.PriorityBean;
import galnevik.gedvgvhw2.ftewn1.upalcirayn3.ldsqhffn6.AdConfigResponse.UnitedEnable;
import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.ChannelInfo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Holds only static helpers and no fields; the only state shared between calls is the set of MMKV
 * counters read and written below.
 */
public class AdManager {
    /**
     * Resolves an ad from the priority entry whose type matches. It first walks the stored
     * new-priority sequence, and uses a weighted random pick when that sequence gives no channel.
     * It reads the config without a null check, so callers must have a config loaded; getAd checks
     * this before any path that reaches here.
     */
    private static AdInfo loadPriorityAd(int type) {
        AdInfo adContext = null;
        List<PriorityBean> priorities = AdSdkManager.getInstance().getAdConfig().getPriority();
        PriorityBean priority = findPriority(priorities, type);

        if (priority != null) {
            // The MMKV key is a decrypted prefix followed by the type, so each type keeps its own
            // position in the sequence; for example, type 4 and type 5 advance independently.
            String adChannelType = getNewPriorityChannel(priority, StringDecryptor.decrypt(new byte[]{},new byte[]{}) + type);
            if (adChannelType == null) {
                // Reached when the sequence is absent, exhausted, or yields an unmapped code; the
                // priority entry's own weights then decide the channel.
                adChannelType = pickWeighted(buildWeightMap(priority));
            }
            // An empty channel name is treated like no channel, so findPlatformAd is never asked
            // to match an empty string.
            if (adChannelType != null && !adChannelType.equals("")) {
                adContext = findPlatformAd(adChannelType, type);
            }
        }

        return adContext;
    }

    /**
     * Maps each type code to its enable flag, and any value above zero counts as enabled; codes
     * the switch does not list, such as 6, are never enabled.
     */
    private static boolean isUnitedEnabled(int type, AdConfigResponse.UnitedEnable enable) {
        switch (type) {
            case 1: return enable.getSplashEnable() > 0;
            case 4: return enable.getRewardEnable() > 0;
            case 2: return enable.getBannerEnable() > 0;
            case 3: return enable.getInteractionEnable() > 0;
            case 5: return enable.getFullscreenEnable() > 0;
            case 7: return enable.getInteractionfullEnable() > 0;
            case 0: return enable.getFeedEnable() > 0;
            default: return false;
        }
    }

    /**
     * Translates one number from the new-priority array into a channel key. Only 1, 2, 3, 4, 5, 8
     * and 10 are mapped; any other number gives null.
     */
    private static String getChannelName(int i) {
        String str = null;
        switch (i) {
            case 1:
                str = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                break;
            case 2:
                str = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                break;
            case 3:
                str = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                break;
            case 4:
                str = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                break;
            case 5:
                str = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                break;
            case 8:
                str = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                break;
            case 10:
                str = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * Gathers the configured platform channels, other than str, that match one of three decrypted
     * channel keys, keeping config order. A channel listed twice in the config appears twice,
     * which doubles its odds in pickRandom. The result is an empty list when the config or its
     * platform list is missing or empty.
     */
    private static List<String> getChannelList(String str) {
        List<String> arrayList = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0 ) {
            for (AdConfigResponse.PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                // The excluded channel is tested first, so it never enters the list even when it
                // matches one of the accepted keys.
                if (platform.getChannel().equals(str)) {
                    continue;
                } else if (platform.getChannel().equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}) )) {
                    arrayList.add(platform.getChannel());
                } else if (platform.getChannel().equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}) ) || platform.getChannel().equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                    arrayList.add(platform.getChannel());
                }
            }
        }

        return arrayList;
    }

    // Walks the configured order one step per call, keeping the position in the cache.
    private static String getNewPriorityChannel(PriorityBean priorityBean, String str) {
        String channelName = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int length = priorityBean.getNewPriority().length;

            // decodeInt yields 0 for a key that was never written, so a fresh key starts at the
            // first entry of the sequence.
            int storedIndex = MMKV.defaultMMKV().decodeInt(str);
            // Once the stored index reaches the array length, this returns null on every later
            // call for that key, handing the choice to the weighted pick in loadPriorityAd.
            if (storedIndex < length) {
                channelName = getChannelName(priorityBean.getNewPriority()[storedIndex]);
                // The index advances even when getChannelName returned null. For example, with a
                // sequence of [2, 9, 5], the second call gets null because 9 is unmapped, and the
                // third call still moves on to 5.
                MMKV.defaultMMKV().encode(str, storedIndex + 1);
            }


        }
        return channelName;
    }

    /**
     * A one-element list is returned without drawing. Otherwise each index in [0, size) is equally
     * likely. The list must not be empty, which pickChannel ensures by checking size before
     * calling.
     */
    private static String pickRandom(List<String> list) {
        String str = null;
        if (list.size() == 1) {
            return list.get(0);
        }

        Random random = new Random();
        int nextInt = random.nextInt(list.size());
        // nextInt returns a value below list.size(), so this branch is always taken.
        if (nextInt < list.size()) {
            str = list.get(nextInt);
        }
        return str;
    }

    /**
     * Entry point for resolving an ad for placement code str and type i. An ad from an earlier
     * step is returned immediately, and each later step runs only when the earlier ones produced
     * nothing usable.
     */
    public static AdInfo getAd(String str, int i) {
        // For types 1 and 4, getLocalAd returns an AdInfo whenever media info exists, so those
        // types skip the config entirely in that case.
        AdInfo adContext = getLocalAd(i);
        if (adContext != null) {
            return adContext;
        }

        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }

        AdInfo resultAd = null;
        if (AdSdkManager.getInstance().getAdConfig().getSwitchTo() == 1) {
            resultAd = getFallbackAd(i);

            if (resultAd != null && !DeviceUtils2.isEmpty(resultAd.getAdId())) {
                resultAd.setSource(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                return resultAd;
            }
        }
        List<PositionBean> positions = AdSdkManager.getInstance().getAdConfig().getPosition();
        PositionBean positionBean = findPosition(positions, str);
        if (positionBean != null) {
            // The top_unEnable flag is checked before csj_unEnable. Either flag above zero returns
            // that united unit, and the position's weighted pick is skipped.
            if (positionBean.getTop_unEnable() > 0) {
                resultAd = buildTopUnAd(positionBean, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                resultAd = buildTopUnAd(positionBean, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            } else {
                resultAd = buildPositionAd(positionBean, i);
            }
        } else {
            // The top block wins whenever it exists. The csj block is consulted only when the top
            // block is entirely absent, not when the top block is present but disabled for this
            // type.
            if (!(AdSdkManager.getInstance().getAdConfig() == null ||
                    AdSdkManager.getInstance().getAdConfig().getTop_unEnable() == null)) {
                UnitedEnable topUnEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();

                if (isUnitedEnabled(i, topUnEnable)) {
                    resultAd = buildPlatformAd(i, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                }
            } else if (!(AdSdkManager.getInstance().getAdConfig() == null ||
                    AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() == null)) {
                UnitedEnable csjUnEnable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();

                if (isUnitedEnabled(i, csjUnEnable)) {
                    resultAd = buildPlatformAd(i, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                }
            }
            // Only this no-position branch falls back to the per-type priority entry; a position
            // branch that yields null returns null.
            return resultAd == null ? loadPriorityAd(i) : resultAd;
        }
        return resultAd;
    }

    /**
     * Finds the first platform whose channel equals str, then uses the type to choose the unit
     * field and render type. Type 0 uses the feed fields, 1 splash, 2 banner, 3 interaction, 4
     * reward, 5 fullscreen and 7 interactionfull. The unit value goes through pickChannelValue, so
     * the AdInfo can carry a null id when that field is empty. An unlisted type or no matching
     * platform gives null, as does a null str, since equals(null) is false.
     */
    private static AdInfo findPlatformAd(String str, int i) {
        List<PlatformBean> platformList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        PlatformBean platformBean = null;
        if (platformList != null && platformList.size() > 0) {
            Iterator<PlatformBean> it = platformList.iterator();
            while (true) {
                if (it.hasNext()) {
                    PlatformBean next = it.next();
                    if (next.getChannel().equals(str)) {
                        platformBean = next;
                        break;
                    }
                } else {
                    break;
                }
            }

            if (platformBean != null) {
                switch (i) {
                    case 0:
                        return new AdInfo(pickChannelValue(str, platformBean.getFeed(), i), str, platformBean.getFeedRenderType());
                    case 1:
                        return new AdInfo(pickChannelValue(str, platformBean.getSplash(), i), str, platformBean.getSplashRenderType());
                    case 2:
                        return new AdInfo(pickChannelValue(str, platformBean.getBanner(), i), str, platformBean.getBannerRenderType());
                    case 3:
                        return new AdInfo(pickChannelValue(str, platformBean.getInteraction(), i), str, platformBean.getInteractionRenderType());
                    case 4:
                        return new AdInfo(pickChannelValue(str, platformBean.getReward(), i), str, platformBean.getRewardRenderType());
                    case 5:
                        return new AdInfo(pickChannelValue(str, platformBean.getFullscreen(), i), str, platformBean.getFullscreenRenderType());
                    case 7:
                        return new AdInfo(pickChannelValue(str, platformBean.getInteractionfull(), i), str, platformBean.getInteractionfullRenderType());
                    default:
                        return null;
                }
            }
        }
        return null;
    }

    /**
     * Builds a channel-to-weight map from the seven weight getters, in one of two modes. If no
     * weight is positive, every channel whose weight is exactly zero gets a decrypted default
     * weight, and negative channels are left out. Otherwise only the positive weights are entered,
     * as decimal text. For example, getCsj()=3 with all others 0 gives a single entry with "3".
     * pickWeighted parses every value with Integer.parseInt, so the defaults must be integer text.
     */
    private static HashMap<String, String> buildWeightMap(PriorityBean priorityBean) {
        HashMap<String, String> map = new HashMap<>();
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
            if (priorityBean.getCsj() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
        } else {
            if (priorityBean.getCsj() > 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), priorityBean.getGdt() + "");
            }
            if (priorityBean.getDk() > 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                map.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}), priorityBean.getOw() + "");
            }
        }

        return map;
    }

    // Each key is listed weight + 1 times, so the random pick favours larger weights.
    public static String pickWeighted(Map<String, String> map) {
        String str = null;
        if (map.size() > 0) {
            Set<String> keys = map.keySet();
            List<String> list = new ArrayList<>();
            for (String key : keys) {
                String weight = map.get(key);
                // A key mapped to null throws NullPointerException here instead of being skipped.
                Objects.requireNonNull(weight);
                int parseInt = Integer.parseInt(weight);
                // Because the loop runs while i <= weight, a zero weight still contributes one
                // entry. For example, {A:"2", B:"0"} expands to [A, A, A, B], so A is chosen 3
                // times in 4.
                for (int i = 0; i <= parseInt; i++) {
                    list.add(key);
                }
            }
            // The draw is uniform over the expanded list. An empty map skips all this and returns
            // null.
            str = list.get(new Random().nextInt(list.size()));
        }
        return str;
    }

    // A multi-valued entry is split and indexed by the stored count, clamped to its last value.
    private static String pickChannelValue(String channelKey, String value, int type) {
        String str = null;
        // An empty or null value returns null, which lets callers such as buildPositionAd fall
        // back to a platform-level lookup.
        if (DeviceUtils2.isEmpty(value)) {
            return null;
        }

        // A value without the decrypted separator is one unit id and is returned whole, without
        // reading any counter.
        if (!value.contains(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            return value;
        }
        // String.split treats the separator as a regular expression and drops trailing empty
        // strings, so a value made only of separators yields no parts.
        List<String> list = Arrays.asList(value.split(StringDecryptor.decrypt(new byte[]{},new byte[]{})));
        if (list.size() > 0) {
            // The stored index is only read here and never advanced, so repeated calls return the
            // same part until some other code writes the key.
            int storedIndex = getStoredIndex(channelKey, type);
            int max = Math.max(storedIndex, 0);
            // For a value with three parts a, b and c, a stored index of 1 gives b, and an index
            // of 5 gives c because it is clamped to the last part.
            return max >= list.size() ? list.get(list.size() - 1) : list.get(max);

        }
        return str;
    }

    /**
     * Returns the first position whose code equals pos. A null or empty list, or no match, gives
     * null.
     */
    private static AdConfigResponse.PositionBean findPosition(List<AdConfigResponse.PositionBean> positions, String pos) {
        if (positions == null || positions.size() <= 0) {
            return null;
        }
        for (AdConfigResponse.PositionBean position : positions) {
            if (position.getCode().equals(pos)) {
                return position;
            }
        }
        return null;
    }

    /**
     * Builds the key as a decrypted prefix, then the channel key, then the type; for example,
     * channel K with type 3 gives prefix + K + "3". An empty key returns 0 without touching MMKV.
     */
    private static int getStoredIndex(String key, int type) {
        return DeviceUtils2.isEmpty(key) ? 0 : MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{},new byte[]{}) + key + type);
    }

    /**
     * Chooses a channel by the position's own priority2020 weights and resolves that channel's
     * unit from the position fields. When the position has no such weights, it defers to the
     * per-type priority entry through loadPriorityAd.
     */
    private static AdInfo buildPositionAd(AdConfigResponse.PositionBean positionBean, int type) {
        String selectedChannel;
        PriorityBean priorityBean = positionBean.getPriority2020();
        AdInfo adContext = null;

        if (priorityBean != null) {
            HashMap<String, String> weightMap = buildWeightMap(priorityBean);
            selectedChannel = pickWeighted(weightMap);

            String channelValue = null;
            int renderType = 0;
            if (selectedChannel != null) {
                // Only five channel keys have branches here. A channel chosen through the getDk or
                // getTo weights leaves channelValue null and is resolved at platform level below.
                if (selectedChannel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                    channelValue = pickChannelValue(selectedChannel, positionBean.getCsj(), type);
                    renderType = positionBean.getCsjRenderType();
                } else if (selectedChannel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                    channelValue = pickChannelValue(selectedChannel, positionBean.getGdt(), type);
                    renderType = positionBean.getGdtRenderType();
                } else if (selectedChannel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                    channelValue = pickChannelValue(selectedChannel, positionBean.getOfficial(), type);
                    renderType = positionBean.getOfficialRenderType();
                } else if (selectedChannel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                    channelValue = pickChannelValue(selectedChannel, positionBean.getKs(), type);
                    renderType = positionBean.getKsRenderType();
                } else if (selectedChannel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                    channelValue = pickChannelValue(selectedChannel, positionBean.getOw(), type);
                    renderType = positionBean.getOwRenderType();
                }
            }
            // For these two channel keys, the AdInfo is built from the position value even when
            // that value is null. The other channels fall back to findPlatformAd when the position
            // has no value for them.
            if (selectedChannel != null && (selectedChannel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{})) || selectedChannel.equals
                    (StringDecryptor.decrypt(new byte[]{},new byte[]{})))) {
                adContext = new AdInfo(channelValue, selectedChannel, renderType);
            } else {
                if (channelValue == null) {
                    // selectedChannel is null when the weight map was empty, and findPlatformAd
                    // then matches nothing and returns null.
                    adContext = findPlatformAd(selectedChannel, type);
                } else {
                    adContext = new AdInfo(channelValue, selectedChannel, renderType);
                }
            }
        } else {
            adContext = loadPriorityAd(type);
        }

        // The board name must be non-empty before any of the three extras is copied, so a board
        // token or description on a position without a board name is ignored here.
        if (!DeviceUtils2.isEmpty(positionBean.getBoardName()) && adContext != null) {
            if (!DeviceUtils2.isEmpty(positionBean.getBoardName())) {
                adContext.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getBoardToken())) {
                adContext.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getDesc())) {
                adContext.setDesc(positionBean.getDesc());
            }
        }

        return adContext;
    }

    /**
     * Resolves the position's unit for a channel named by the caller. str must be non-null, since
     * its equals method is called. Six channel keys are recognised, the getDk one with render type
     * 0; any other channel gives a null value and a null result. Unlike buildPositionAd, each
     * extra is copied on its own condition.
     */
    private static AdInfo buildPositionAdForChannel(AdConfigResponse.PositionBean positionBean, String str, int i) {
        String pickChannelValue;
        int renderType;
        if (str.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
           pickChannelValue = pickChannelValue(str, positionBean.getCsj(), i);
            renderType = positionBean.getCsjRenderType();
        } else if (str.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            pickChannelValue = pickChannelValue(str, positionBean.getGdt(), i);
            renderType = positionBean.getGdtRenderType();
        } else if (str.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            pickChannelValue = pickChannelValue(str, positionBean.getDk(), i);
            renderType = 0;
        } else if (str.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            pickChannelValue = pickChannelValue(str, positionBean.getOfficial(), i);
            renderType = positionBean.getOfficialRenderType();
        } else if (str.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            pickChannelValue = pickChannelValue(str, positionBean.getKs(), i);
            renderType = positionBean.getKsRenderType();
        } else {
            pickChannelValue=null;
            renderType =0;
            if (str.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                pickChannelValue = pickChannelValue(str, positionBean.getOw(), i);
                renderType = positionBean.getOwRenderType();
            }
        }
        AdInfo adContext = null;
        if (pickChannelValue != null) {
            adContext = new AdInfo(pickChannelValue, str, renderType);
            if (!DeviceUtils2.isEmpty(positionBean.getBoardName())) {
                adContext.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getBoardToken())) {
                adContext.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getDesc())) {
                adContext.setDesc(positionBean.getDesc());
            }
        }
        return adContext;
    }

    /**
     * Returns the position's united unit id for one of two decrypted channel keys: the first reads
     * getTop_un and the second getCsj_un. Any other channel, or an empty id, gives null. The
     * render type is always 0, and each extra is copied only when non-empty.
     */
    public static AdInfo buildTopUnAd(PositionBean positionBean, String channel) {
        if (DeviceUtils2.isEmpty(channel)) {
            return null;
        }

        String id = null;
        if (channel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            id = positionBean.getTop_un();
        } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
            id = positionBean.getCsj_un();
        }

        AdInfo adContext = null;
        if (!DeviceUtils2.isEmpty(id)) {
            adContext = new AdInfo(id, channel, 0);
            if (!DeviceUtils2.isEmpty(positionBean.getBoardName())) {
                adContext.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getBoardToken())) {
                adContext.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isEmpty(positionBean.getDesc())) {
                adContext.setDesc(positionBean.getDesc());
            }
        }
        return adContext;
    }

    /**
     * Picks a random alternative to channel str from the accepted platform channels. It returns
     * null when str is empty or no other channel qualifies.
     */
    public static String pickChannel(String str) {

        if (DeviceUtils2.isEmpty(str)){
           return null;
        }

        List<String> channels = getChannelList(str);
        return channels.size() == 0 ? null : pickRandom(channels);
    }

    /**
     * Looks up the first platform whose channel matches and returns its raw unit field for the
     * type, with render type 0. Unlike findPlatformAd, the field is not passed through
     * pickChannelValue, so a multi-part value comes back whole. Empty fields and unlisted types
     * give null.
     */
    public static AdInfo buildPlatformAd(int i, String channel) {
        PlatformBean platformBean;
        if (AdSdkManager.getInstance().getAdConfig() == null ||
                AdSdkManager.getInstance().getAdConfig().getPlatform() == null ||
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() <= 0
        ) {
            platformBean = null;
        } else {
            PlatformBean matched = null;
            for (PlatformBean channelInfo : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (channelInfo.getChannel().equals(channel)) {
                    matched = channelInfo;
                    break;
                }
            }
            platformBean = matched;
        }

        AdInfo adContext = null;
        if (platformBean != null) {
            if (i == 4) {
                if (!DeviceUtils2.isEmpty(platformBean.getReward())) {
                    adContext = new AdInfo(platformBean.getReward(), channel, 0);
                }
            } else if (i == 0) {
                if (!DeviceUtils2.isEmpty(platformBean.getFeed())){
                    adContext = new AdInfo(platformBean.getFeed(), channel, 0);
                }
            } else if (i == 3) {
                if (!DeviceUtils2.isEmpty(platformBean.getInteraction())) {
                    adContext = new AdInfo(platformBean.getInteraction(), channel, 0);
                }
            } else if (i == 5) {
                if (!DeviceUtils2.isEmpty(platformBean.getFullscreen())) {
                    adContext = new AdInfo(platformBean.getFullscreen(), channel, 0);
                }
            } else if (i == 1) {
                if (!DeviceUtils2.isEmpty(platformBean.getSplash())) {
                    adContext = new AdInfo(platformBean.getSplash(), channel, 0);
                }
            } else if (i == 2) {
                if (!DeviceUtils2.isEmpty(platformBean.getBanner())) {
                    adContext = new AdInfo(platformBean.getBanner(), channel, 0);
                }
            } else if (i == 7) {
                if (!DeviceUtils2.isEmpty(platformBean.getInteractionfull())) {
                    adContext = new AdInfo(platformBean.getInteractionfull(), channel, 0);
                }
            }
        }
        return adContext;
    }

    /**
     * Returns the id of the first platform whose channel equals str; it returns null when the
     * config is missing or no channel matches.
     */
    public static String findPlatformId(String str) {
        String platformId = null;
        if (AdSdkManager.getInstance().getAdConfig() == null
                || AdSdkManager.getInstance().getAdConfig().getPlatform() == null
                || AdSdkManager.getInstance().getAdConfig().getPlatform().size() <= 0) {
            return null;
        }
        Iterator<PlatformBean> it = AdSdkManager.getInstance().getAdConfig().getPlatform().iterator();
        while (true) {
            if (it.hasNext()) {
                PlatformBean next = it.next();
                if (next.getChannel().equals(str)) {
                    platformId = next.getId();
                    break;
                }
            } else {
                break;
            }
        }

        return platformId;
    }

    public static float markCheckpoint(boolean z, float f) {
        return 0.9038239F;
    }

    /**
     * Handles feed type 0 only, and only for a position whose own type is 0. It returns that
     * position's united unit for a decrypted channel key through buildTopUnAd, or null.
     */
    public static AdInfo getFeedPositionAd(String str, int i) {
        if (i != 0 || AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }

        AdInfo adContext = null;
        List<PositionBean> positions = AdSdkManager.getInstance().getAdConfig().getPosition();
        PositionBean positionBean = findPosition(positions, str);

        if (positionBean != null && positionBean.getType() == 0) {
            adContext = buildTopUnAd(positionBean, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
        return adContext;
    }

    /**
     * Returns the first priority entry whose type equals i, so duplicate entries after it are
     * ignored.
     */
    private static PriorityBean findPriority(List<PriorityBean> list, int i) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        for (PriorityBean priorityBean : list) {
            if (priorityBean.getType() == i) {
                return priorityBean;
            }
        }

        return null;
    }

    /**
     * Returns the configured originality style for the channel with a probability of rate percent,
     * and 0 otherwise. The draw (int)(Math.random()*100) lies in 0..99, so a rate of 30 picks the
     * style when the draw is 0..29, a rate of 100 or more always picks it, and 0 never does. An
     * unrecognised channel leaves the rate at 0.
     */
    public static int getOriginalityStyle(String code, String channel) {
        int i = 0;
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return i;
        }
        List<PositionBean> positions = AdSdkManager.getInstance().getAdConfig().getPosition();
        PositionBean positionBean = findPosition(positions, code);

        int style = 0;
        if (positionBean != null && positionBean.getOriginalities() != null && channel != null) {
            int rate = 0;
            if (channel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                style = positionBean.getOriginalities().getCsjStyle();
                rate = positionBean.getOriginalities().getCsj();
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                style = positionBean.getOriginalities().getGdtStyle();
                rate = positionBean.getOriginalities().getGdt();
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                style = positionBean.getOriginalities().getDkStyle();
                rate = positionBean.getOriginalities().getDk();
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                style = positionBean.getOriginalities().getOfficialStyle();
                rate = positionBean.getOriginalities().getOfficial();
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                style = positionBean.getOriginalities().getToStyle();
                rate = positionBean.getOriginalities().getTo();
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                style = positionBean.getOriginalities().getKsStyle();
                rate = positionBean.getOriginalities().getKs();
            } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},new byte[]{}))) {
                style = positionBean.getOriginalities().getOwStyle();
                rate = positionBean.getOriginalities().getOw();
            }
            if (rate > 0 && rate > ((int) (Math.random() * 100.0d))) {
                i = style;
            }
        }

        return i;
    }

    /**
     * Increments the counter for types 4 and 5 only, reading it through getShowCount and writing
     * it back under a decrypted prefix plus the type.
     */
    public static void incrementTurnCount(int type) {
        if (type == 5 || type == 4) {
            String str = StringDecryptor.decrypt(new byte[]{},new byte[]{}) + type;
            int showCount = getShowCount(type);

            // A stored negative value is written back unchanged instead of being incremented.
            if (showCount >= 0) {
                showCount++;
            }

            MMKV.defaultMMKV().encode(str, showCount);
        }
    }

    /**
     * Returns -1 for any type other than 4 or 5. Otherwise it returns the stored count, which
     * decodeInt reports as 0 when the count was never written.
     */
    public static int getShowCount(int i) {
        if (i != 5 && i != 4) {
            return -1;
        }
        return MMKV.defaultMMKV().decodeInt(StringDecryptor.decrypt(new byte[]{},new byte[]{}) + i);
    }

    /**
     * Builds an ad from the SDK's media info for reward type 4 or splash type 1, passing the type
     * itself as the third AdInfo argument. The id is not checked for emptiness, so getAd returns
     * this object for those types whenever media info exists. Other types, or missing media info,
     * give null.
     */
    public static AdInfo getLocalAd(int type) {
        ChannelInfo channelInfo = AdSdkManager.getInstance().getMediaInfo();
        AdInfo adContext = null;
        if (channelInfo == null) {
            return null;
        }

        if (type == 4) {
            adContext = new AdInfo(channelInfo.getReward(),StringDecryptor.decrypt(new byte[]{},new byte[]{}), 4);
        } else if (type == 1) {
            adContext = new AdInfo(channelInfo.getSplash(), StringDecryptor.decrypt(new byte[]{},new byte[]{}), 1);
        }
        return adContext;
    }

    /**
     * Finds the first platform whose channel equals a decrypted key and resolves the unit for the
     * type through pickChannelValue, using str as the counter key. It returns null when there is
     * no config, no matching platform, or an unlisted type. Any result gets a decrypted source
     * tag, which getAd sets again when it accepts the ad.
     */
    public static AdInfo getFallbackAd(int type) {
        String str = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        AdInfo adContext = null;
        AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        PlatformBean platformBean = null;
        if (adConfigModel != null) {
            List<PlatformBean> platformList = adConfigModel.getPlatform();
            if (platformList != null && !platformList.isEmpty()) {
                for (PlatformBean candidate : platformList) {
                    if(StringDecryptor.decrypt(new byte[]{},new byte[]{}
                    ).equals(candidate.getChannel())) {
                        platformBean = candidate;
                        break;
                    }
                }
            }
        }

        if (platformBean != null) {
           switch (type) {
                case 0:
                    adContext = new AdInfo(pickChannelValue(str, platformBean.getFeed(), type), str, platformBean.getFeedRenderType());
                    break;
                case 1:
                    adContext = new AdInfo(pickChannelValue(str, platformBean.getSplash(), type), str, platformBean.getSplashRenderType());
                    break;
                case 2:
                    adContext = new AdInfo(pickChannelValue(str, platformBean.getBanner(), type), str, platformBean.getBannerRenderType());
                    break;
                case 3:
                    adContext = new AdInfo(pickChannelValue(str, platformBean.getInteraction(), type), str, platformBean.getInteractionRenderType());
                    break;
                case 4:
                    adContext = new AdInfo(pickChannelValue(str, platformBean.getReward(), type), str, platformBean.getRewardRenderType());
                    break;
                case 5:
                    adContext = new AdInfo(pickChannelValue(str, platformBean.getFullscreen(), type), str, platformBean.getFullscreenRenderType());
                    break;
                case 7:
                    adContext = new AdInfo(pickChannelValue(str, platformBean.getInteractionfull(), type), str, platformBean.getInteractionfullRenderType());
                    break;
                default:
                    break;
            }
        }
        if (adContext != null) {
            adContext.setSource(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }

        return adContext;
    }

    /**
     * Resolves a unit for an explicit channel. It uses the position entry when the code matches
     * one, and otherwise the platform-level fields. It returns null when there is no config.
     */
    public static AdInfo loadAdByPosition(String code, String channel, int i) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        List<PositionBean> positions = AdSdkManager.getInstance().getAdConfig().getPosition();
        PositionBean positionBean = findPosition(positions, code);
        AdInfo adContext = positionBean != null ? buildPositionAdForChannel(positionBean, channel, i) : findPlatformAd(channel, i);

        return adContext;
    }
}
