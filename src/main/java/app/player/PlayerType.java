/*
 * Groups player constants: PlayerBackend names the two selectable backends, and PlayerState holds
 * integer codes for the player's lifecycle states.
 */
package app.player;

public class PlayerType {
    public enum PlayerBackend { ANDROID, EXO }

    public interface PlayerState {
        /**
         * The codes are not contiguous, because no constant has the value 3, so compare against
         * the named constants rather than numeric ranges.
         */
        int STATE_IDLE      = 1;
        int STATE_PREPARING = 2;
        int STATE_BUFFERING = 4;
        int STATE_READY     = 5;
        int STATE_PAUSED    = 6;
        int STATE_SEEKING   = 7;
        int STATE_ERROR     = 8;
        int STATE_ENDED     = 9;
        int STATE_RELEASED  = 10;
        int STATE_STOPPED   = 11;
    }
}
