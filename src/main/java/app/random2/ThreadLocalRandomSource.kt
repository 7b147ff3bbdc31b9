/*
 * Gives each thread its own java.util.Random, created on that thread's first currentRandom call.
 */
package app.random2

import java.util.Random

public class ThreadLocalRandomSource : RandomSource() {
    internal val implStorage = RandomHolder()

    override fun currentRandom(): Random = implStorage.get()

    internal class RandomHolder : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
