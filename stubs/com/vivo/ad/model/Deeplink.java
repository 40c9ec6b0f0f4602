/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

import java.io.Serializable;

public class Deeplink implements Serializable {
    private int status;

    public int getStatus() { return status; }
}
