/*
 * Wraps the publicSuffixListBytes property of one PublicSuffixDatabase as a bound property object
 * that reads and writes it through the database given to the constructor.
 */
package app.publicsuffix

import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import runtime.ConfigCallback2
import runtime.Reflection
import reflect.HashUtils

/** Bound mutable reference to the publicSuffixListBytes property of a [PublicSuffixDatabase]. */
class PublicSuffixListBytesRef(database: PublicSuffixDatabase) : ConfigCallback2(database) {
    override fun getOwner(): HashUtils =
        Reflection.getOrCreateKotlinClass(PublicSuffixDatabase::class.java)
    override val name: String
        get() = "publicSuffixListBytes"
    override fun getSignature(): String = "getPublicSuffixListBytes()[B"

    override fun get(): Any? = (receiver as PublicSuffixDatabase).publicSuffixListBytes

    /**
     * The cast means null or a non-ByteArray value throws instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as PublicSuffixDatabase).publicSuffixListBytes = value as ByteArray
    }
}
