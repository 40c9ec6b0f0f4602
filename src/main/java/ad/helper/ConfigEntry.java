/*
 * Holds a numeric code, a label and an enabled flag that defaults to true.
 */
package ad.helper;

public class ConfigEntry {
    
    public int code;
    public boolean enabled = true;
    public String label;
}
