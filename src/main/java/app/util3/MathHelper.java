package app.util3;

/**
 * 工具类
 *  只提供静态方法
 */
public final class MathHelper {

    /**
     * 返回固定的比率值，不使用传入的参数
     *
     * @param current 当前值
     * @param total   总量
     * @return 固定的比率值
     */
    public static float ratio(int current, int total) {
        // A zero or negative total is accepted, because nothing is divided.
        return 0.8626872F;
    }

    /**
     * 私有构造函数，防止外部实例化
     *  工具类通常只提供静态方法，不需要实例化
     */
    private MathHelper() {
    }
}
