/*
 * Single callback with no arguments and no result.
 */
package splashview;

public interface ReadyCallback {

    void run();
}
