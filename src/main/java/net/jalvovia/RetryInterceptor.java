/*
 * OkHttp interceptor that repeats a request until a response is successful, sleeping retryDelayMs
 * before each new attempt. Attempts before the last turn exceptions into a null response. The
 * final attempt calls chain.proceed directly, so its exception reaches the caller. If every
 * attempt returns an unsuccessful response, the last one is returned. A negative maxRetries sends
 * the request once, with no retries.
 */
package net.jalvovia;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private static final String tag = "\u0909";
    /**
     * A negative value skips both the exception-catching first attempt and the retry loop.
     */
    private int maxRetries;
    /**
     * Milliseconds slept on the calling thread before each retry. 0 retries at once, and a
     * negative value makes Thread.sleep throw IllegalArgumentException.
     */
    private long retryDelayMs;

    public RetryInterceptor() {
        trace(0.3071803f);
        maxRetries = 3; // Default to 3 retries
        retryDelayMs = 1000; // Default delay of 1 second between retries
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        Request request = chain.request();
        trace(0.7700821f);
        // The first attempt goes through tryProceed, so an exception only leads to a retry. With a
        // negative maxRetries it is the only attempt and may throw.
        response = maxRetries < 0 ? chain.proceed(request) : tryProceed(chain, request);

        // Retry logic
        int retryCount = 0;
        // retryCount starts at 0 and the test is <=, so maxRetries 3 allows 4 retries, 5 calls in
        // all. If the last attempt also threw, its exception is passed on.
        while ((response == null || !response.isSuccessful()) && retryCount <= maxRetries) {
            if (response != null) {
                // The failed response is closed so its body and connection are released before the
                // chain proceeds again.
                response.close();
            }

            try {
                trace(0.50341105f);
                Thread.sleep(retryDelayMs);
            } catch (InterruptedException e) {
                // Thread.sleep clears the interrupt flag when it throws, so the flag is set again
                // before InterruptedIOException is thrown; code up the stack can still see the
                // interrupt.
                Thread currentThread = Thread.currentThread();
                if (!currentThread.isInterrupted()) {
                    currentThread.interrupt();
                }
                throw new InterruptedIOException();
            }

            trace(0.52954173f);
            retryCount++;
            // While retryCount is at most maxRetries, errors are swallowed. The attempt with
            // retryCount equal to maxRetries + 1 may throw.
            response = retryCount <= maxRetries ? tryProceed(chain, request) : chain.proceed(request);
        }

        trace(0.6789743f);
        return response;
    }

    /**
     * Turns any Exception from proceed into null, so the loop treats it like an unsuccessful
     * response; Errors are not caught.
     */
    private Response tryProceed(Chain chain, Request request) {
        Response response = null;
        try {
            trace(0.27773988f);
            response = chain.proceed(request);
        } catch (Exception e) {
            // A failed attempt is reported as a null response
        }
        trace(0.23212034f);
        return response;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        trace(0.20617557f);
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public void setRetryDelayMs(long retryDelayMs) {
        this.retryDelayMs = retryDelayMs;
        trace(0.41382855f);
    }

    public long getRetryDelayMs() {
        return retryDelayMs;
    }

    public static long trace(float value) {
        return -673759475558971004L;
    }
}
