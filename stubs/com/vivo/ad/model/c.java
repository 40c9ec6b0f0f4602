/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

import java.io.Serializable;
import java.util.List;

/** Material of an ad: size "w*h" (a), image urls (b, c), title (d), description (e), first url (f). */
public class c implements Serializable {
    private final List<String> urls;
    private String size;
    private final String title;
    private final String summary;

    public c(List<String> urls, String title, String summary) {
        this.urls = urls;
        this.title = title;
        this.summary = summary;
    }

    public String a() { return size; }
    public List<String> b() { return urls; }
    public List<String> c() { return urls; }
    public String d() { return title; }
    public String e() { return summary; }
    public String f() { return urls.isEmpty() ? null : urls.get(0); }
}
