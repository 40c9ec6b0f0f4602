/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

import java.io.Serializable;

/** Monitor url of an ad: tracking id (a), event type (b), url (c). */
public class d implements Serializable {
    private String trackingId;
    private int type;
    private String url;

    public String a() { return trackingId; }
    public int b() { return type; }
    public String c() { return url; }
}
