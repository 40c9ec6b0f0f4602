package ad.util;

/**
 * The Kotlin file-facade part that AdHelper extends; its members were not kept.
 */
class AdHelperPart {
}
