/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

/** Click area info: the active button and the click coordinates. */
public class k {
    private final String activeButton;
    private double x;
    private double y;

    public k(String activeButton) {
        this.activeButton = activeButton;
    }

    public void ཛྷ(double x) { this.x = x; }
    public void ค(double y) { this.y = y; }
}
