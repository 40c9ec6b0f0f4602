/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

/** One integrated ad source of the strategy: its type (a) and its app id (d). */
public class j {
    public int a;
    public String d;
}
