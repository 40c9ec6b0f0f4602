/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

/** Load error: code (ཛྷ), message (उ), request id (ඕ), token (ᜀ), priority (ძ), ad id (ഥ), and an optional material (ค). */
public class AdError {
    private final int code;
    private final String msg;
    private String requestId;
    private String token;
    private int priority;
    private String adId;
    private String material;

    public AdError(int code, String msg, String requestId, String token) {
        this.code = code;
        this.msg = msg;
        this.requestId = requestId;
        this.token = token;
    }

    /** An error of a loaded ad: its token and show priority. */
    public AdError(int code, String msg, String token, int priority) {
        this(code, msg, null, token, priority);
    }

    public AdError(int code, String msg, String requestId, String token, int priority) {
        this(code, msg, requestId, token);
        this.priority = priority;
    }

    public int ཛྷ() {
        return code;
    }

    public String उ() {
        return msg;
    }

    public String ඕ() {
        return requestId;
    }

    public String ᜀ() {
        return token;
    }

    public int ძ() {
        return priority;
    }

    public String ഥ() {
        return adId;
    }

    public AdError ഥ(String adId) {
        this.adId = adId;
        return this;
    }

    public String ค() {
        return material;
    }

    public void 㳕(String requestId) {
        this.requestId = requestId;
    }

    public void ᗸ(String material) {
        this.material = material;
    }

    public void ᄙ(String adId) {
        this.adId = adId;
    }

    public void ᝀ(String token) {
        this.token = token;
    }

    public void 㪷(int priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        return code + ":" + msg;
    }
}
