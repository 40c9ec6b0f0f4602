/*
 * Implements the RC4 stream cipher. initState runs key scheduling to permute a 256-entry S-box,
 * and crypt runs the generator, XORing each message byte with one keystream byte. Rc4State carries
 * the S-box and the i and j indices between crypt calls, so successive calls on one state continue
 * a single keystream. transform builds a new state from a fixed key on every call. Since XOR
 * undoes itself, the same call both encrypts and decrypts.
 */
package app.crypto;

public class Rc4 {

    /**
     * Holds mutable cipher state; sharing one instance across threads or messages interleaves
     * their keystreams.
     */
    public static class Rc4State {
        
        public int sBox[] = new int[256];
        
        public int iIndex;
        
        public int jIndex;
    }

    public static byte[] transform(byte[] pbContent) {
        if (pbContent == null) {
            return null;
        }
        Rc4State state = initState("");
        if (state != null) {
            return crypt(pbContent, state);
        }
        return null;
    }

    /**
     * Returns null for a null key or when scheduling throws; the key cycles through its
     * characters, as i % length.
     */
    public static Rc4State initState(String pbKey) {
        if (pbKey == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        for (int i = 0; i < 256; ++i) {
            state.sBox[i] = i;
        }
        int i = 0;
        int j = 0;
        state.iIndex = i;
        state.jIndex = j;
        try {
            for (i = j = 0; i < 256; ++i) {
                j = (j + state.sBox[i] + (int) pbKey.charAt(i % pbKey.length()))
                        % 256;
                int t = state.sBox[i];
                state.sBox[i] = state.sBox[j];
                state.sBox[j] = t;
            }
        } catch (Exception ex) {
            return null;
        }
        return state;
    }

    /**
     * Works in place: the caller's array is overwritten and returned and the state advances; a
     * null message or state returns null.
     */
    public static byte[] crypt(byte[] pbMessage, Rc4State state) {
        if (pbMessage != null && state != null) {
            int i = state.iIndex;
            int j = state.jIndex;

            for (int k = 0; k < pbMessage.length; ++k) {
                i = (i + 1) % 256;
                j = (j + state.sBox[i]) % 256;

                int temp = state.sBox[i];
                state.sBox[i] = state.sBox[j];
                state.sBox[j] = temp;

                // The output byte is the S-box entry indexed by the sum of the two just-swapped
                // entries, mod 256.
                int t = (state.sBox[i] + state.sBox[j]) % 256;
                pbMessage[k] = (byte) (pbMessage[k] ^ state.sBox[t]);
            }

            state.iIndex = i;
            state.jIndex = j;
            return pbMessage;
        }
        return null;
    }
}
