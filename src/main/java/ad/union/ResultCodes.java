/*
 * Integer constants, implicitly static and final, for success, failure and skipped states.
 */
package ad.union;

public interface ResultCodes {

    public int SUCCESS = 0;
    public int FAILED = 1;
    public int STATE_SKIPPED = 2;

}
