/*
 * Holds the output size, compression format, quality, file name and directory used to save an
 * image, all fixed at construction.
 */
package imagecrop;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageSaveOptions {
    public final int outWidth;
    public final int outHeight;
    public final Bitmap.CompressFormat format;
    public final int quality;
    public final String outputName;
    public final String outputDir;
    /**
     * The two Uris are mutable and the constructor does not set them, so both stay null until a
     * caller assigns them.
     */
    public Uri sourceUri;
    public Uri outputUri;

    public ImageSaveOptions(int outWidth, int outHeight, Bitmap.CompressFormat format,
            int quality, String outputName, String outputDir, CompressKey compressKey) {
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        this.format = format;
        this.quality = quality;
        this.outputName = outputName;
        this.outputDir = outputDir;
    }
}
