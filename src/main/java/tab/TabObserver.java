package tab;

/**
 * Observes one tab; app.contract binds it to a tab position.
 */
public interface TabObserver {
}
