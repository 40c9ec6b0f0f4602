/*
 * Holds configuration values: strings, boolean flags, an optional JSON object and an ad placement,
 * filled in through setters or through the nested Builder. Builder.build copies its fields into a
 * new instance, but several land in differently named fields, so for example the builder's version
 * string becomes description and its footer becomes tag. Many getters are aliases that read the
 * same field, such as isTest and isBetaMode both returning ready. resolveTitle and resolveFallback
 * prefer values from AdFacade and fall back to stored fields, and isFallbackListed matches the
 * resolved fallback against the comma list in description.
 */
package app.config4;

import android.text.TextUtils;

import com.adsdk.reward.data.model.AdPlacement;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads9.AdFacade;

/**
 * @Description 聚合配置属性
 * 1. title可通过{@link #setTitle(String)}配置
 * 2. subtitle可通过{@link #setSubtitle(String)}配置
 * 3. iconUrl可通过{@link #setIconUrlAndToken(String, String)}配置
 * 4. url可通过{@link #setUrl(String)} 配置
 * 5. {@link #isReady()}、{@link #setReady(boolean)}，默认为true
 */
public class ConfigData {
    /**
     * Also returned by getSdkKey; resolveTitle never reads it.
     */
    private String title;
    private String subtitle;//副标题
    private String url;
    /**
     * Builder.build fills this from the builder's token argument, not from its iconUrl.
     */
    private String iconUrl;
    /**
     * Builder.build fills this from the builder's tag argument.
     */
    private String token;
    /**
     * Builder.build stores the builder's footer here; the tag passed to withTokenAndTag ends up in
     * token instead.
     */
    private String tag;

    private String code;

    /**
     * Read back by getKey, getUmengAppKey and getValue.
     */
    private String key;

    /**
     * Comma-separated list searched by isFallbackListed; Builder.build fills it from the builder's
     * version, whose default is "0,22000,20010".
     */
    private String description;

    private boolean locked;

    private boolean hidden;

    /**
     * Builder.build fills this from the builder's description.
     */
    private String footer;

    private String label;

    private String hint;

    private boolean visible;

    /**
     * Only ready starts as true and the other four start false, so a bare new ConfigData already
     * reports isTest and isBetaMode as true.
     */
    private boolean enabled, selected, expanded, active, ready = true;

    /**
     * Builder.build fills this from the builder's active flag; isMustAgree reads it.
     */
    private boolean checked;

    private AdPlacement extra;

    /**
     * Held by reference: setJson and Builder.build store the given object itself, so putJson
     * changes an object the caller or the builder may still hold.
     */
    private JSONObject json;

    /**
     * Builder.build fills this from the builder's iconUrl through setVersionAndHint.
     */
    private String version;

    /**
     * resolveFallback() 在 AdFacade 无值时返回的兜底值
     */
    private String fallbackTitle;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    /**
     * @see ConfigData#getKey()
     */
    public void setKey(String key) {
        this.key = key;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    /**
     * @see ConfigData#getJson()
     */
    public void putJson(String key, Object val) {
        // Created lazily, so getJson returns null until the first put or setJson.
        if (json == null)
            json = new JSONObject();

        // Failures from JSONObject.put, such as a NaN or infinite number, are printed and
        // swallowed, so the key is not added and the caller gets no signal.
        try {
            json.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getToken() {
        return token;
    }

    /**
     * Both fields are set together; neither has a separate setter.
     */
    public void setIconUrlAndToken(String iconUrl, String token) {
        this.iconUrl = iconUrl;
        this.token = token;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 逗号分隔的列表，供{@link #isFallbackListed()}判断
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Same value as isLocked.
     */
    public boolean isLockedState() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Defaults to true; isTest and isBetaMode return this same value.
     */
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public AdPlacement getExtra() {
        return extra;
    }

    public void setExtra(AdPlacement extra) {
        this.extra = extra;
    }

    /**
     * 判断 resolveFallback() 的值是否在 description 的逗号分隔列表中
     */
    public boolean isFallbackListed() {
        final String info = getDescription();

        // A null or empty description means nothing is listed, so false is returned without
        // consulting AdFacade.
        if (TextUtils.isEmpty(info)) {
            return false;
        }

        // Resolved anew on each call, so the result follows AdFacade's current user id.
        final String version = resolveFallback();

        // Entries are split on bare commas and not trimmed, so "a, b" yields " b", which does not
        // match "b"; matching is exact and case-sensitive. Example: description "0,22000,20010"
        // with a resolved value "22000" gives true, and a null resolved value gives false because
        // split produces no nulls.
        List<String> list = Arrays.asList(info.split(","));
        return list.contains(version);
    }

    /**
     * 优先使用 AdFacade 提供的值，为空时回退到 subtitle
     */
    public String resolveTitle() {
        String version = AdFacade.getVersionName();
        // Example: a null or empty version name returns subtitle, which may itself be null; any
        // non-empty name wins over subtitle.
        return (TextUtils.isEmpty(version)) ? subtitle : version;
    }

    /**
     * 优先使用 AdFacade 提供的值，为空时回退到 fallbackTitle
     */
    public String resolveFallback() {
        String userId = AdFacade.getUserId();
        // fallbackTitle is used only when getUserId returns null or empty; Builder never sets it,
        // so without setFallbackTitle this fallback is null.
        return (TextUtils.isEmpty(userId)) ? fallbackTitle : userId;
    }

    /**
     * Names the callers use for the values above.
     */
    public String getSdkKey() {
        // Returns the same field as getTitle.
        return title;
    }

    public boolean isDebug() {
        // Shares selected with isSelected and isVerified.
        return selected;
    }

    /**
     * The channel that LoginSdkManager.init resolves from the UMENG_CHANNEL meta-data.
     */
    public String getChannel() {
        // Reads fallbackTitle directly, without the AdFacade preference that resolveFallback
        // applies.
        return fallbackTitle;
    }

    /**
     * Whether the current channel is one of the listed channels that show the privacy row.
     */
    public boolean isPrivacyRequired() {
        return isFallbackListed();
    }

    /**
     * Same result as isPrivacyRequired and isPrivacyChecked, recomputed on each call.
     */
    public boolean isAccepted() {
        return isFallbackListed();
    }

    public boolean isPrivacyChecked() {
        return isFallbackListed();
    }

    /**
     * Whether the privacy screen's checkbox must be ticked before agreeing.
     */
    public boolean isMustAgree() {
        // Same field as isChecked, which Builder.build fills from the builder's active flag.
        return checked;
    }

    /**
     * The Umeng push app key (the builder's withKey), which both notification-permission prompts
     * need; getValue is its name in pub's prompt.
     */
    public String getUmengAppKey() {
        return key;
    }

    public String getValue() {
        return getUmengAppKey();
    }

    /**
     * Test hosts are used while ready is set.
     */
    public boolean isTest() {
        // True unless withReady(false) or setReady(false) was called.
        return ready;
    }

    public boolean isBetaMode() {
        return ready;
    }

    /**
     * Same field as isExpanded.
     */
    public boolean isInitialized() {
        return expanded;
    }

    public boolean isVerified() {
        return selected;
    }

    /**
     * Collects values through chained with* calls, each returning this. build can be called
     * repeatedly; each call makes a new ConfigData, but all of them share this builder's json and
     * extra objects.
     */
    public static final class Builder {
        private String url, subtitle, iconUrl, token, tag, title, footer, key, code, hint, description;

        /**
         * Default list that build writes into the ConfigData's description, where isFallbackListed
         * searches it.
         */
        private String version = "0,22000,20010";

        /**
         * ready starts true to match ConfigData; the other flags start false.
         */
        private boolean selected, locked, checked, visible, hidden, ready = true, active;
        private JSONObject json;
        private boolean expanded, enabled;

        private AdPlacement extra;

        public Builder() {

        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withTokenAndTag(String token, String tag) {
            this.token = token;
            this.tag = tag;
            return this;
        }

        public Builder withIconUrlAndHint(String iconUrl, String hint) {
            this.iconUrl = iconUrl;
            this.hint = hint;
            return this;
        }

        public Builder withFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder withKey(String key) {
            this.key = key;
            return this;
        }

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withExtra(AdPlacement extra) {
            this.extra = extra;
            return this;
        }

        /**
         * The first parameter is expanded and the second enabled, the same order as setStateFlags.
         */
        public Builder withEnabledAndExpanded(boolean expanded, boolean enabled) {
            this.enabled = enabled;
            this.expanded = expanded;
            return this;
        }

        /**
         * Sets enabled, the WeChat login flag.
         */
        public Builder withExpandedFlag(Boolean enabled) {
            // Unboxes the Boolean, so passing null throws NullPointerException; expanded is left
            // unchanged.
            this.enabled = enabled;
            return this;
        }

        public Builder withExpanded(boolean expanded) {
            this.expanded = expanded;
            return this;
        }

        public Builder withLocked(boolean locked) {
            this.locked = locked;
            return this;
        }

        public Builder withSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder withVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder withJson(JSONObject json) {
            this.json = json;
            return this;
        }

        /**
         * Same lazy creation and swallowed JSONException as ConfigData.putJson, but returns this
         * for chaining.
         */
        public Builder putJson(String key, Object val) {
            if (json == null)
                json = new JSONObject();

            try {
                json.put(key, val);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder withChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder withHidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        public Builder withActive(boolean active) {
            this.active = active;
            return this;
        }

        public Builder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        /**
         * Copies field by field with these cross-mappings: footer to tag, token to iconUrl, tag to
         * token, iconUrl to version, version to description, description to footer, checked to
         * active and active to checked; fallbackTitle is left unset.
         */
        public ConfigData build() {
            ConfigData data = new ConfigData();
            data.setUrl(url);

            data.setSubtitle(subtitle);
            data.setTitle(title);
            data.setSelected(selected);

            data.setCode(code);
            data.setKey(key);
            // Passes expanded first, matching setStateFlags' parameter order.
            data.setStateFlags(expanded, enabled);
            data.setLocked(locked);

            data.setReady(ready);
            data.setVisible(visible);
            data.setTag(footer);

            data.setIconUrlAndToken(token, tag);
            data.setVersionAndHint(iconUrl, hint);
            data.setDescription(version);
            data.setActive(checked);

            data.setFooter(description);
            data.setChecked(active);
            data.setHidden(hidden);

            // Hands over the same JSONObject, so later putJson calls on the builder also change
            // this instance.
            data.setJson(json);
            data.setExtra(extra);
            return data;
        }

        /**
         * Empty body; the argument is ignored.
         */
        public static void mark(long value) {
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Builder.build passes the builder's iconUrl as version.
     */
    public void setVersionAndHint(String version, String hint) {
        this.version = version;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    /**
     * The only way to set fallbackTitle, which resolveFallback and getChannel read.
     */
    public void setFallbackTitle(String fallbackTitle) {
        this.fallbackTitle = fallbackTitle;
    }

    public void setStateFlags(boolean expanded, boolean enabled) {
        this.expanded = expanded;
        this.enabled = enabled;
    }

    /**
     * Returns a fixed string whatever the arguments.
     */
    public static String describe(long value, int flags) {
        return "aqhj";
    }

    /**
     * Ignores its arguments and returns a fixed int.
     */
    public static int measure(float value, String name, int flags) {
        return 86590282;
    }

    /**
     * Ignores both strings and always returns the same constant, so it gives no ordering.
     */
    public static int compare(String first, String second) {
        return -362004620;
    }

    /**
     * Returns a fixed float on every call.
     */
    public static float scale() {
        return 0.05193782F;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void touch(boolean flag, long value, int flags) {
    }
}
