/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.mobilead.model;

/** Privacy switches an app may override; by default every item is allowed and no value is given. */
public class VCustomController {
    public boolean ࠑ() { return true; }
    public boolean उ() { return true; }
    public String ഥ() { return null; }
    public boolean ඕ() { return true; }
    public boolean ค() { return true; }
    public VLocation ཛྷ() { return null; }
    public boolean ძ() { return true; }
    public boolean ᄙ() { return true; }
    public boolean ᜀ() { return true; }
}
