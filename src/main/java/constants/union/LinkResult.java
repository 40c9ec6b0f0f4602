package constants.union;

/**
 * Result of one source in the union log line.
 */
public interface LinkResult {
    int SUCCESS = 1;
    int FAILED = 0;
}
