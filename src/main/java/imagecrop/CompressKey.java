package imagecrop;

/**
 * Immutable value key: equal width, height and quality give equal objects and equal hashes, so it
 * works as a hash-map key.
 */
public final class CompressKey {
    public final int width;
    public final int height;
    public final int quality;

    public CompressKey(int width, int height, int quality) {
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    @Override
        /**
         * Indicates whether some other object is "equal to" this one.
         * <p>
         * The {@code equals} method implements an equivalence relation
         * on non-null object references:
         * <ul>
         * <li>It is <i>reflexive</i>: for any non-null reference value
         * {@code x}, {@code x.equals(x)} should return
         * {@code true}.
         * <li>It is <i>symmetric</i>: for any non-null reference values
         * {@code x} and {@code y}, {@code x.equals(y)}
         * should return {@code true} if and only if
         * {@code y.equals(x)} returns {@code true}.
         * <li>It is <i>transitive</i>: for any non-null reference values
         * {@code x}, {@code y}, and {@code z}, if
         * {@code x.equals(y)} returns {@code true} and
         * {@code y.equals(z)} returns {@code true}, then
         * {@code x.equals(z)} should return {@code true}.
         * <li>It is <i>consistent</i>: for any non-null reference values
         * {@code x} and {@code y}, multiple invocations of
         * {@code x.equals(y)} consistently return {@code true}
         * or consistently return {@code false}, provided no
         * information used in {@code equals} comparisons on the
         * objects is modified.
         * <li>For any non-null reference value {@code x},
         * {@code x.equals(null)} should return {@code false}.
         * </ul>
         * <p>
         * Note that it is generally necessary to override the {@code hashCode}
         * method whenever this method is overridden, so as to maintain the
         * general contract for the {@code hashCode} method, which states
         * that equal objects must have equal hash codes.
         *
         * @param obj the reference object with which to compare.
         * @return {@code true} if this object is the same as the obj
         * argument; {@code false} otherwise.
         * @see #hashCode()
         */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && CompressKey.class == obj.getClass()) {
            CompressKey compressKey = (CompressKey) obj;
            return this.width == compressKey.width
                && this.height == compressKey.height
                && this.quality == compressKey.quality;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For example, width 2, height 3 and quality 4 give (2*31+3)*31+4 = 2019. Int overflow
        // just wraps, which hashing tolerates.
        int result = this.width;
        result = result * 31 + this.height;
        return result * 31 + this.quality;
    }
}
