package fs.internal

import okio.FileSystem
import fs.internal.Path
import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope

/**
 * Recursive listing step: seeds a stack with [source] and hands each child
 * that [fileSystem] lists for [source] to [enqueueChild].
 */
internal suspend fun SequenceScope<Path>.recursiveListCoroutine(
    source: Path,
    fileSystem: FileSystem,
    followSymlinks: Boolean,
) {

    val queue = ArrayDeque<Path>()
    queue.addLast(source)

    // Only the direct children of source are listed here; each goes to enqueueChild with this
    // scope as context and includeDirectories false.
    fileSystem.list(source)
        .forEach {
            enqueueChild(
                context = this,
                fileSystem = fileSystem,
                queue = queue,
                child = it,
                followSymlinks = followSymlinks,
                includeDirectories = false
            )
        }

}
