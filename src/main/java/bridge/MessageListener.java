package bridge;

/**
 * A page view that loads the URLs it is handed.
 */
public interface MessageListener {
    void loadPage(String url);

    void openUrl(String url);
}
