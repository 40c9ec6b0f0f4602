package app.misc;

/**
 * The Kotlin file-facade part that CipherUtils extends; its members were not kept.
 */
class CipherUtilsBase {
}
