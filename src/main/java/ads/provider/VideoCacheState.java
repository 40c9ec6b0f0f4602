/*
 * Process-wide singleton holding a ready flag and a timestamp. Each reads as cleared once more
 * than 30000 ms have passed since it was set. getInstance uses double-checked locking on a
 * volatile field.
 */
package ads.provider;

public class VideoCacheState {

    private static volatile VideoCacheState instance;
    private long readySetAt;

    private long time;
    private long timeSetAt;

    private boolean ready = false;

    private VideoCacheState() {
    }

    public static VideoCacheState getInstance() {
        if (instance == null) {
            synchronized (VideoCacheState.class) {
                if (instance == null) {
                    instance = new VideoCacheState();
                }
            }
        }
        return instance;
    }

    public void setReady(boolean ready) {
        this.readySetAt = ready ? System.currentTimeMillis() : 0L;
        this.ready = ready;
    }

    public long getTime() {
        if (System.currentTimeMillis() - this.timeSetAt > 30000L) {
            this.time = 0L;
        }
        return this.time;
    }

    public boolean isReady() {
        if (System.currentTimeMillis() - this.readySetAt > 30000L) {
            this.ready = false;
        }
        return this.ready;
    }

    public void setTime(long time) {
        // A value of 0 also zeroes timeSetAt. For a nonzero value set at t, a read at t+30001 ms
        // returns 0.
        this.timeSetAt = (0 == time) ? 0L : System.currentTimeMillis();
        this.time = time;
    }
}
