package app.sdk.core.ads.report;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Envelope of a server answer that Gson reads into a subclass: status (0 is success), msg and the
 * ext figures with the user's coin balance. Subclasses add their model.
 */
public abstract class BaseJsonBean implements Serializable {
    private int status;
    private String msg;
    private Ext ext;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Ext getExt() {
        return ext;
    }

    public abstract BaseJsonBean jsonObjToJavaBean(JSONObject json);

    public static class Ext implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }
    }
}
