/*
 * Final subclass of CipherUtilsBase that cannot be instantiated and adds nothing but annotation
 * metadata.
 */
package app.misc;

import app.annotation.Metadata2;

@Metadata2(bv = {1, 0, 3}, d1 = {"\u411f/\u0f5c", "\u411f/\u0909", "\u411f/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class CipherUtils extends CipherUtilsBase {
    private CipherUtils() {
    }
}
