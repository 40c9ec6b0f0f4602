/* Stand-in for the vivo ad SDK (com.vivo.mobilead.net.c, a failed network request): called members only. */
package com.vivo.mobilead.net;

public class c extends Exception {
    private final int code;

    public c(int code, String message) {
        super(message);
        this.code = code;
    }

    public int a() {
        return code;
    }

    public String b() {
        return getMessage();
    }
}
