/*
 * Supplies random values from the calling thread's ThreadLocalRandom; nextInt returns a value from
 * `from` inclusive to `until` exclusive, and `until` must be greater than `from`.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomsource.AbstractRandomSource

class ThreadLocalRandomSource : AbstractRandomSource() {
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
