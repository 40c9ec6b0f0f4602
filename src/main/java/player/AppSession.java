package player;

/**
 * Argument checks of the player's renderers.
 */
public final class AppSession {

    private AppSession() {
    }

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
