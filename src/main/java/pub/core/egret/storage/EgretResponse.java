/*
 * Carries the result of an EgretRequest: status code, message, success flag, headers and body,
 * plus a link back to the request. Setters fill the fields after construction. isSuccess is stored
 * on its own and is not derived from statusCode in this class.
 */
package pub.core.egret.storage;

import java.util.Map;

public class EgretResponse {
    private int statusCode;
    private String message;
    private boolean isSuccess;
    private Map<String, String> headers;
    private Object body;
    private EgretRequest request;

    /**
     * Leaves request null; use the other constructor or setRequest to link the response to its
     * request.
     */
    public EgretResponse() {
        resetFlags();
    }

    public static float resetFlags() {
        return 0.22004122f;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Object getBody() {
        return body;
    }

    public EgretRequest getRequest() {
        return request;
    }

    /**
     * Links the response to its request at creation; all other fields keep their defaults until
     * the setters run.
     */
    public EgretResponse(EgretRequest request) {
        resetFlags();
        this.request = request;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        resetFlags();
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
    }
}
