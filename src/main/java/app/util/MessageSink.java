/*
 * Single-method interface through which callers hand a String payload to an implementation.
 */
package app.util;

public interface MessageSink {
    void deliver(String payload);
}
