/*
 * Final subclass of AdHelperPart with a private constructor, so it cannot be instantiated.
 */
package ad.util;

import app.annotation.Metadata2;

@Metadata2(bv = {1, 0, 3}, d1 = {"\u3c9b/\u1119", "\u3c9b/\u0811"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class AdHelper extends AdHelperPart {
    private AdHelper() {
    }
}
