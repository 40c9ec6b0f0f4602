package app.base;

/**
 * Base of the static holder classes in this package.
 */
public class BaseUtils {
}
