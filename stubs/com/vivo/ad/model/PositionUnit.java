/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

public class PositionUnit {
    public String posId;
    public int sourceType;
    public int priority;
    public float showFactor;
    public double requestPr;
}
