/*
 * An event with no fields; prepareLayout does nothing.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {
    public InitGameLayoutEvent() {

    }

    public static void prepareLayout() {
    }
}
