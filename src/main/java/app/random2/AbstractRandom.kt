/*
 * Subclasses supply only nextBits, and nextInt and the range methods build on it. The Default
 * companion forwards all four methods to the platform generator from VersionGate.config. When
 * serialized it writes SerializedDefault in its place, whose readResolve returns Default, so only
 * one Default exists.
 */
package app.random2

import app.exception.VersionGate
import java.io.Serializable

public abstract class AbstractRandom {
    public abstract fun nextBits(bitCount: Int): Int

    public open fun nextInt(): Int = nextBits(32)

    public open fun nextIntUntil(until: Int): Int = nextIntRange(0, until)

    public open fun nextIntRange(from: Int, until: Int): Int {
        checkRangeBounds(from, until)

        val n = until - from
        // n is negative when until - from overflows; Int.MIN_VALUE is the exact span of 2^31.
        if (n > 0 || n == Int.MIN_VALUE) {
            // A power-of-two span uses raw bits; for example, n = 8 gives nBits = 3.
            if (n and -n == n) {
                val nBits = 31 - n.countLeadingZeroBits() // fastLog2
                return from + nextBits(nBits)
            }

            while (true) {
                val bits = nextInt() ushr 1
                val result = bits % n
                // The sum overflows negative when bits falls in the last partial block of n, so
                // those draws are rejected to keep the results unbiased.
                if (bits - result + (n - 1) >= 0) {
                    return from + result
                }
            }
        } else {
            // The span exceeds Int.MAX_VALUE, so full-width draws are retried until one falls in
            // range.
            while (true) {
                val rnd = nextInt()
                if (rnd in from..<until) return rnd
            }
        }
    }

    public companion object Default : AbstractRandom(), Serializable {
        internal val platformImpl = VersionGate.config.defaultRandom()

        private fun writeReplace(): Any = SerializedDefault.instance

        override fun nextBits(bitCount: Int): Int = platformImpl.nextBits(bitCount)
        override fun nextInt(): Int = platformImpl.nextInt()
        override fun nextIntUntil(until: Int): Int = platformImpl.nextIntUntil(until)
        override fun nextIntRange(from: Int, until: Int): Int = platformImpl.nextIntRange(from, until)
    }
}

public class SerializedDefault : Serializable {
    private fun readResolve(): Any = AbstractRandom.Default

    companion object {
        private const val serialVersionUID: Long = 0
        val instance: SerializedDefault = SerializedDefault()
    }
}

internal fun checkRangeBounds(from: Int, until: Int) {
    require(until > from) { "Random range is empty: [${from}, ${until})." }
}
