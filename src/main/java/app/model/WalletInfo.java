package app.model;

/**
 * The "model" of the wallet answer. The user center reads only the answer's ext figures, so it
 * has no fields of its own.
 */
public class WalletInfo {
}
