package ad.helper;

/**
 * Load result of one ad source, handed to the union aggregator: source id, success, ad id,
 * token, priority, request id and, on failure, the error code and message.
 */
public class AdResponse {

    private Integer id = -1;
    private boolean success;
    private String adId;
    private String token;
    private int priority;
    private String requestId;
    private int errorCode;
    private String errorMessage;
    private int[] winnerIds;

    public AdResponse setType(int type) {
        this.id = type;
        return this;
    }

    public AdResponse setAdType(int type) {
        return setType(type);
    }

    public AdResponse setAdCode(int type) {
        return setType(type);
    }

    public AdResponse setSourceId(int sourceId) {
        return setType(sourceId);
    }

    public AdResponse setCode(int errorCode) {
        return setErrorCode(errorCode);
    }

    public AdResponse setMessage(String errorMessage) {
        return setErrorMessage(errorMessage);
    }

    public AdResponse setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public AdResponse setAdId(String adId) {
        this.adId = adId;
        return this;
    }

    public AdResponse setToken(String token) {
        this.token = token;
        return this;
    }

    public AdResponse setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public AdResponse setShowPriority(int priority) {
        return setPriority(priority);
    }

    public AdResponse setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdResponse setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public AdResponse setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public AdResponse setErrorMsg(String errorMessage) {
        return setErrorMessage(errorMessage);
    }

    public Integer getId() {
        return id;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getAdId() {
        return adId;
    }

    public String getToken() {
        return token;
    }

    public int getPriority() {
        return priority;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int[] getWinnerIds() {
        return winnerIds;
    }

    public Integer getSdkId() {
        return id;
    }

    public String getReqId() {
        return requestId;
    }

    public int[] getPreferredIds() {
        return winnerIds;
    }

    public int getAdCount() {
        return success ? 1 : 0;
    }
}
