/*
 * Holds the settings passed to the PubSdk SDK: logging and debug switches, app id, csjId, app name
 * and channel, a config MD5, and a JSON object of custom key/value parameters. Every setter
 * returns this, so calls can be chained, e.g. new PubSdkConfigInfo().setAppId(id).setDebug(true).
 * Custom parameters can be replaced all at once with setCustomConfig or added one at a time with
 * putCustomConfig, which creates the JSONObject on first use. The getters return the stored values
 * as they are, so unset fields read as null or false.
 */
package plib.core.common.bean.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PubSdk SDK配置
 */

public class PubSdkConfigInfo
{
    //是否输出日志
    private boolean logEnabled;

    //APP_ID
    private String appId;

    //csjId
    private String csjId;

    //APP名字
    private String appName;

    //APP渠道
    private String appChannel;

    //自定义参数
    private JSONObject customConfig;

    //是否调试模式
    private boolean debug;

    //配置MD5
    private String md5;

    public boolean isLogEnabled()
    {
        return logEnabled;
    }

    public String getAppId()
    {
        return appId;
    }

    public String getCsjId()
    {
        return csjId;
    }

    public String getAppName()
    {
        return appName;
    }

    public String getAppChannel()
    {
        return appChannel;
    }

    public JSONObject getCustomConfig()
    {
        return customConfig;
    }

    public boolean isDebug()
    {
        return debug;
    }

    public PubSdkConfigInfo setAppId(String appId)
    {
        this.appId = appId;
        return this;
    }

    public String getMd5()
    {
        return md5;
    }

    public PubSdkConfigInfo setAppChannel(String appChannel)
    {
        this.appChannel = appChannel;
        return this;
    }

    public PubSdkConfigInfo setDebug(boolean debug)
    {
        this.debug = debug;
        return this;
    }

    public PubSdkConfigInfo setLogEnabled(boolean logEnabled)
    {
        this.logEnabled = logEnabled;
        return this;
    }

    public void putCustomConfig(String key, Object value)
    {
        // The object is created even if the put below fails, so after a failed first call
        // getCustomConfig returns an empty object rather than null.
        if (customConfig == null)
        {
            customConfig = new JSONObject();
        }

        try
        {
            // If put throws a JSONException, the error is only printed and the entry is not added;
            // the caller is not told.
            customConfig.put(key, value);
        }

        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    public PubSdkConfigInfo setCustomConfig(JSONObject customConfig)
    {
        // This replaces any entries added earlier with putCustomConfig. Passing null clears them,
        // and the next putCustomConfig then starts a new object.
        this.customConfig = customConfig;
        return this;
    }

    public PubSdkConfigInfo setAppName(String appName)
    {
        this.appName = appName;
        return this;
    }

    public PubSdkConfigInfo setCsjId(String csjId)
    {
        this.csjId = csjId;
        return this;
    }

    public PubSdkConfigInfo setMd5(String md5)
    {
        this.md5 = md5;
        return this;
    }
}
