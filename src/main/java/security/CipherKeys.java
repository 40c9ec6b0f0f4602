package security;

/**
 * The secret PacketCodec sends under each packet's own key. The app's server, which shares it, is
 * not in the tree, so it is empty until the app sets it.
 */
public final class CipherKeys {
    public static String secretKey = "";
}
