package callback;

/**
 * Told once an ad view has been drawn on screen.
 */
public interface RenderListener {

    void onRendered();
}
