package union;

/**
 * An ad error as the host's listener gets it: code and message.
 */
public class AdErrorInfo {

    private final int code;
    private final String msg;

    public AdErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return code + ":" + msg;
    }
}
