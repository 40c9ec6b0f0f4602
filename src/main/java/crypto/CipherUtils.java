package crypto;

/**
 * The helper object the application hands to ScreenUtils.setProvider at start; it holds no state.
 */
public class CipherUtils {
}
