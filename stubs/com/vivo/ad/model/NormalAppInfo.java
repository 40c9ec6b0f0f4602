/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

public class NormalAppInfo extends e {
    private String appointmentPackage;
    private String name;
    private String developer;
    private String versionName;
    private long size;
    private int dldBitCtl;
    private float score;

    public String getAppointmentPackage() { return appointmentPackage; }
    public String getName() { return name; }
    public String getDeveloper() { return developer; }
    public String getVersionName() { return versionName; }
    public long getSize() { return size; }
    public int getDldBitCtl() { return dldBitCtl; }
    public float getScore() { return score; }
}
