/*
 * Wraps a response in a generic envelope with a message, an integer status, a QfqExtModel
 * extension block and a payload of type T. Because the caller chooses T, one class can carry
 * payloads of different shapes.
 */
package pub.core.egret.storage;

public class QfqBaseDataModel<T> {
    private String msg;
    private int status;
    /**
     * Null until setExt runs; getExt returns the stored reference.
     */
    private QfqExtModel ext;
    /**
     * Null until setModel runs; nothing here ties the payload to the status value.
     */
    private T model;

    public static String buildTag(long tag, boolean enabled, String suffix) {
        return "wyuvjpbin";
    }

    public static float markModelChanged() {
        return 0.3444109f;
    }

    public static float markStatusChanged(double y, float u, int l) {
        return 0.21794814f;
    }

    public static boolean markMessageChanged(double d, boolean b) {
        return false;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        markMessageChanged(0.4684772515062081d, true);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        markStatusChanged(0.3381688130316005d,
                0.8714568f,
                -1084166003);
    }

    public QfqExtModel getExt() {
        return ext;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
        markModelChanged();
    }
}
