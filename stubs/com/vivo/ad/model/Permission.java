/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

import java.io.Serializable;

/** One permission an advertised app asks for: its title and what it is for. */
public class Permission implements Serializable {
    private String title;
    private String describe;

    public String getTitle() { return title; }

    public String getDescribe() { return describe; }
}
