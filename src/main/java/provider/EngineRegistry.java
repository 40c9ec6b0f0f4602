package provider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import auth.DownloadEngine;

/**
 * The auth engines by auth type (2: Alipay). An engine registers itself under its type; a type with
 * no engine answers null.
 */
public final class EngineRegistry {
    private static final Map<Integer, DownloadEngine> ENGINES = new ConcurrentHashMap<>();

    private EngineRegistry() {
    }

    public static void register(int authType, DownloadEngine engine) {
        ENGINES.put(authType, engine);
    }

    public static DownloadEngine getEngine(int authType) {
        return ENGINES.get(authType);
    }
}
