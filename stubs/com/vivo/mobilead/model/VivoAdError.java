/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.mobilead.model;

public class VivoAdError {
    private final String msg;
    private final int code;
    private String material;
    private String requestId;
    private String adId;

    public VivoAdError(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public int ཛྷ() {
        return code;
    }

    public String उ() {
        return msg;
    }

    /** Request id. */
    public void 㜿(String requestId) {
        this.requestId = requestId;
    }

    public String 㜿() {
        return requestId;
    }

    /** Ad id. */
    public void ძ(String adId) {
        this.adId = adId;
    }

    public String ძ() {
        return adId;
    }

    public void ࠑ(String material) {
        this.material = material;
    }

    public String ࠑ() {
        return material;
    }
}
