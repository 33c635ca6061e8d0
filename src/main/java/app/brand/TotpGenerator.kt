/*
 * Produces short numeric one-time codes from a shared secret and the current time step, using
 * HMAC-SHA1 with dynamic truncation. One lazily created instance is shared.
 */
package app.brand

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.pow

/**
 * Generates time-based one-time codes using HMAC-SHA1.
 */
class TotpGenerator private constructor() {
    companion object {
        val lazyInstance: Lazy<TotpGenerator> = lazy { TotpGenerator() }
        val instance: TotpGenerator by lazyInstance
    }

    /**
     * Returns a zero-padded code of [digits] digits for the [period]-second time step containing [timestamp].
     */
    fun generateCode(secret: ByteArray, period: Long, digits: Int = 4, timestamp: Long = System.currentTimeMillis()): String {
        // Example: timestamp 95000 ms with period 30 gives step 3, so the code changes once every
        // period seconds.
        val time = (timestamp / 1000) / period
        val hash = hmacSha1(secret, ByteBuffer.allocate(Long.SIZE_BYTES).order(ByteOrder.BIG_ENDIAN).putLong(time).array())

        // The low four bits of the last byte pick an offset from 0 to 15, so the four bytes read
        // always stay inside the 20-byte digest.
        val offset = hash.last().toInt() and 0xf
        val m = ByteBuffer.wrap(hash.copyOfRange(offset, offset + 4)).order(ByteOrder.BIG_ENDIAN).getInt() and 0x7fffffff
        // The top bit is masked off before this step. With 4 digits, 123456789 becomes 6789, and
        // 42 is padded to 0042.
        return String.format("%0${digits}d", m % 10.0.pow(digits).toInt())
    }

    private fun hmacSha1(key: ByteArray, challenge: ByteArray): ByteArray {
        try {
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(SecretKeySpec(key, "HmacSHA1"))
            return mac.doFinal(challenge)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("HmacSHA1 algorithm not found", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Invalid key for HmacSHA1", e)
        }
    }
}
