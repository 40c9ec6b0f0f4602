/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.mobilead.model;

public class VivoAdError {
    private final String msg;
    private final int code;
    private String material;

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

    public void ࠑ(String material) {
        this.material = material;
    }

    public String ࠑ() {
        return material;
    }
}
