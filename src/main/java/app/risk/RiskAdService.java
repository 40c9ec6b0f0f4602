package app.risk;

/** The anti-fraud device check's service: its callers get the check's result through RiskCallback. */
public final class RiskAdService {

    private RiskAdService() {
    }

    /** Receives the device check's status: 0 unknown, 1 passed, 2 failed. */
    public interface RiskCallback {
        void onResult(int status);
    }
}
