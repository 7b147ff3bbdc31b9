package fs.internal

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import fs.internal.Path

val SLASH = "/".encodeUtf8()

val BACKSLASH = "\\".encodeUtf8()

val ANY_SLASH = "/\\".encodeUtf8()

val DOT = ".".encodeUtf8()

val DOT_DOT = "..".encodeUtf8()

/** Returns the length of this path's root, or -1 if it has none. */
fun Path.rootLength(): Int =
    when {
        bytes.size == 0 -> -1
        // A leading '/' gives a root of length 1.
        bytes[0] != '/'.code.toByte() -> {
            when {
                bytes[0] == '\\'.code.toByte() -> {
                    when {
                        // UNC form such as \\server\share: the root runs to the backslash after
                        // the server name, or the whole path if there is none.
                        bytes.size > 2 && bytes[1] == '\\'.code.toByte() -> {
                            // There's a second slash! The root reaches up to the next backslash, if any
                            bytes.indexOf(BACKSLASH, 2)
                                .let {
                                    if (it == -1) {
                                        bytes.size
                                    } else {
                                        it
                                    }
                                }
                        }
                        else -> 1
                    }
                }
                // Drive form needs letter, colon and backslash, so "C:\" gives 3; a non-letter
                // before the colon gives -1.
                bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte() -> {
                    // Drive letter! Drive letters are alphabetical
                    when (val c = bytes[0].toInt().toChar()) {
                        in 'a'..'z', in 'A'..'Z' -> {
                            // Length three to include the slash after the volume letter
                            3
                        }
                        else -> -1
                    }
                }
                else -> -1
            }
        }
        else -> 1
    }

fun resolve(base: Path, child: Path, normalize: Boolean): Path {
    val childRootLength = child.rootLength()

    // The child is appended only when it has no root; a rooted child replaces base entirely.
    return if (childRootLength == -1 && child.root == null) {
        val baseRootSeparator = base.rootSeparatorOf()

        // Base's separator wins, then the child's, then the platform default.
        val separator = baseRootSeparator
            ?: child.rootSeparatorOf()
            ?: Path.DIRECTORY_SEPARATOR.separatorFromString()

        val bytesToBePastedIn = Buffer().apply {
            write(base.bytes)
            // No separator follows an empty base, so the result is the child alone.
            if (size > 0) {
                write(separator)
            }
            write(child.bytes)
        }
        buildPath(bytesToBePastedIn, normalize)
    } else {
        child
    }

}

/**
 * Returns the separator used in this path: a forward slash (`/`) if one is present,
 * otherwise a backslash (`\`) if one is present, otherwise null.
 */
fun Path.rootSeparatorOf(): ByteString? = when {
    bytes.indexOf(SLASH) != -1 -> SLASH
    bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
    else -> null
}

/**
 * Builds a [Path] from the bytes in [source]. When [normalize] is true, `..` segments
 * remove the segment before them where possible.
 */
fun buildPath(source: Buffer, normalize: Boolean): Path {
    val result = Buffer()

    // Consume the leading slashes, remembering the first one as the separator.
    var root: ByteString? = null
    var trailingSlashCount = 0
    while (true) {
        // rangeEquals is false on an exhausted buffer, so an all-slash source ends the loop before
        // readByte could throw.
        if (!source.rangeEquals(0L, SLASH) && !source.rangeEquals(0L, BACKSLASH)) break
        val byte = source.readByte()
        if (root == null) {
            root = byte.separatorFromByte()
        }
        trailingSlashCount++
    }

    // Two or more leading separators are kept only for backslashes (UNC style); "//a" keeps a
    // single slash.
    val isAbsolute = trailingSlashCount >= 2 && root == BACKSLASH

    if (isAbsolute) {
        result.write(root!!)
        result.write(root!!)
    } else if (trailingSlashCount > 0) {
        result.write(root!!)
    } else {
        // The relative path begins with an optional volume name, followed by a path separator.
        val nextSlash = source.indexOfElement(ANY_SLASH)
        if (root == null) {
            // With no leading slash, the first separator found in the path decides the style, or
            // the platform default if there is none.
            root = if (nextSlash == -1L) Path.DIRECTORY_SEPARATOR.separatorFromString() else source[nextSlash].toByte().separatorFromByte()
        }
        val isDrive = root == BACKSLASH
            && source.size >= 2L
            && source[1L] == ':'.code.toByte()
            && source[0L].toInt().toChar().let { it in 'a'..'z' || it in 'A'..'Z' }
        if (isDrive) {
            // Keep the drive prefix, including the separator when it directly follows the colon.
            if (nextSlash == 2L) {
                // "C:\foo" keeps "C:\", while "C:foo" keeps only "C:".
                result.write(source, 3L) // Like "C:\"
            } else {
                result.write(source, 2L) // Like "C:"
            }
        }
    }

    // True whenever a root or drive was written; it decides whether a '..' may be dropped at the
    // start.
    val hasPrefix = result.size > 0L

    val elements = mutableListOf<ByteString>()
    while (!source.exhausted()) {
        val nextSlash = source.indexOfElement(ANY_SLASH)
        val element = if (nextSlash == -1L) {
            source.readByteString()
        } else {
            source.readByteString(nextSlash).also {
                source.readByte() // Consume the slash.
            }
        }

        when (element) {
            DOT_DOT -> {
                when {
                    // A '..' directly after the root is dropped
                    hasPrefix && elements.isEmpty() -> Unit // no-op
                    // Without normalization '..' is kept as a segment
                    !normalize -> elements.add(element)
                    // '..' removes the segment before it
                    hasPrefix || elements.isNotEmpty() && elements.last() != DOT_DOT -> {
                        // The server name of a UNC path is kept
                        when {
                            isAbsolute && elements.size == 1 -> Unit // no-op
                            else -> elements.removeLast()
                        }
                    }
                    else -> elements.add(element) // A leading '..' of a relative path is kept
                }
            }
            DOT, ByteString.EMPTY -> Unit // '.' and empty segments are skipped
            else -> elements.add(element)
        }
    }

    for (i in 0..elements.lastIndex) {
        if (i > 0) {
            // Elements are joined with the root separator, so mixed '/' and '\' come out uniform.
            result.write(root!!)
        }
        result.write(elements[i])
    }

    // An empty relative result, such as normalized "a/..", becomes ".".
    if (result.size == 0L) {
        result.write(DOT)
    }

    return Path(result.readByteString())
}

/**
 * Throws IllegalArgumentException for any byte other than '/' or '\'.
 */
fun Byte.separatorFromByte(): ByteString = when (this) {
    '/'.code.toByte() -> SLASH
    '\\'.code.toByte() -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $this")
}

/**
 * Throws IllegalArgumentException for any string other than "/" or "\".
 */
fun String.separatorFromString(): ByteString = when (this) {
    "/" -> SLASH
    "\\" -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $this")
}
