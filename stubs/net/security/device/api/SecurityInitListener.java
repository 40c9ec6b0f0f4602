/*
 * Stand-in for the init listener of the device-risk SDK (net.security.device.api), which is not
 * served: told the init's result code, 10000 on success. Only the member the project calls.
 */
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
