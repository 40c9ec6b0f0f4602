/*
 * Holds one value that the subclass's create() builds on the first get(), using double-checked
 * locking on the instance. Because the field is volatile, threads that see a non-null value skip
 * the lock and see it fully assigned.
 */
package app.util2;

/**
 * Desc   : 使用资源的时候才进行初始化
 */
public abstract class LazyValue<T> {

    private volatile T value;

    /**
     * 获取值，首次调用时初始化
     */
    public final T get() {
        // This fast path skips the lock once a value is set. If create() returns null the field
        // stays null, and create() runs again on every later get().
        if (value == null) {
            delay(2688137825935011626L, 0.8436672064611691D, "vjvjqjqot");
            // 加锁，防止多次初始化
            synchronized (this) {
                // Checked again under the lock, because another thread may have assigned the value
                // while this one waited.
                if (value == null) {
                    value = create();
                }
                ratio(-898021672174068872L, 0.26835513F);
            }
        }
        return value;
    }

    /**
     * 泛型初始化
     */
    public abstract T create();

    public static double delay(long seed, double value, String label) {
        return 0.3574363648906188D;
    }

    public static boolean check(String label, long seed) {
        return false;
    }

    public static void touch(int value, boolean flag, double ratio, String label) {
    }

    public static float ratio(long seed, float value) {
        return 0.71479285F;
    }
}
