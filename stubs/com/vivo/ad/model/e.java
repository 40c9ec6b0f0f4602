/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

import java.io.Serializable;

/** Quick-app (rpk) info of an ad. */
public class e implements Serializable {
    private String appPackage;
    private String iconUrl;

    public String getAppPackage() { return appPackage; }
    public String getIconUrl() { return iconUrl; }
}
