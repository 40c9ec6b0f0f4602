/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.mobilead.model;

/** A location: longitude (ཛྷ) and latitude (ഥ). */
public class VLocation {
    private final double longitude;
    private final double latitude;

    public VLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double ཛྷ() { return longitude; }
    public double ഥ() { return latitude; }
}
