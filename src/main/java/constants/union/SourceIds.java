package constants.union;

/**
 * Source ids of the union; the AC source answers with the winner ids.
 */
public interface SourceIds {
    Integer AC_SOURCE_ID = 1;
}
