/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.config4;

public interface Callback2 {
    void execute();
}
