/*
 * Final subclass of BaseUtils with no members of its own.
 */
package app.base;

public final class ConstantsHolder extends BaseUtils {
    private ConstantsHolder() {
    }
}
