/*
 * Static defaults that always return a fixed name and a fixed seed.
 */
package app.permission;

public final class ConfigDefaults {
    public static String getDefaultName() {
        return "unknjwt";
    }

    public static long getDefaultSeed() {
        return 3006155732039851856L;
    }
}
