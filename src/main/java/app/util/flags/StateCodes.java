/*
 * Two short state codes; interface fields are implicitly public, static and final.
 */
package app.util.flags;

public interface StateCodes {

    public static final short STATE_FIRST = 1;

    public static final short STATE_SECOND = 2;

}
