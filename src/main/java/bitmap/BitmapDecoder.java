/*
 * Defines the contract for loaders that turn a Picasso Request into either a decoded Bitmap or a
 * raw okio Source, plus static helpers for downsampling with BitmapFactory. A subclass answers
 * canHandle, then load returns a Result, which must carry exactly one of the two. The helpers work
 * in order: createDecodeOptions sets up a bounds-only pass when a target size exists,
 * BitmapFactory measures the image, and applySampleSizeFromBounds turns the measured size into an
 * inSampleSize and switches back to a full decode.
 */
package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.IOException;
import java.util.Objects;

import okio.Source;

public abstract class BitmapDecoder {
    public abstract boolean canHandle(Request data);

    public abstract Result load(Request data, int networkPolicy) throws IOException;

    /**
     * By default there is no retry after a network error; a subclass can override this together
     * with getRetryCount.
     */
    public boolean shouldRetryOnNetworkError(boolean airplaneMode, NetworkInfo activeNetworkInfo) {
        return false;
    }

    public int getRetryCount() {
        return 0;
    }

    public static BitmapFactory.Options createDecodeOptions(Request data) {
        final boolean justBounds = data.hasSize();
        final boolean hasConfig = data.config != null;
        final BitmapFactory.Options options;
        // Options are created only when something needs setting. With no target size, no config
        // and not purgeable, the method returns null, so callers must check for null before
        // passing it to applySampleSizeFromBounds.
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            //noinspection deprecation
            options.inInputShareable = data.purgeable;
            //noinspection deprecation
            options.inPurgeable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        } else {
            options = null;
        }
        return options;
    }

    /**
     * outWidth and outHeight are filled only after BitmapFactory has decoded with these options,
     * so this must run after the bounds-only pass.
     */
    public static void applySampleSizeFromBounds(int width, int height, BitmapFactory.Options options, Request request) {
        applySampleSize(width, height, options.outWidth, options.outHeight, options, request);
    }

    /**
     * Calculate the optimal options BitmapFactory options for inSampleSize based on the
     * desired width and height.
     */
    public static void applySampleSize(
            int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, Request request) {
        int sampleSize = 1;
        // A source no larger than the target in both dimensions keeps sample size 1. A zero target
        // dimension leaves that side unconstrained: a 4000-wide source with reqWidth 1000 and
        // reqHeight 0 gives 4.
        if (height > reqHeight || width > reqWidth) {
            if (reqHeight == 0) {
                sampleSize = (int) Math.floor((float) width / (float) reqWidth);
            } else if (reqWidth == 0) {
                sampleSize = (int) Math.floor((float) height / (float) reqHeight);
            } else {
                final int heightRatio = (int) Math.floor((float) height / (float) reqHeight);
                final int widthRatio = (int) Math.floor((float) width / (float) reqWidth);
                // Each ratio is floored, so a 4000x3000 source with a 1000x500 target gives a
                // width ratio of 4 and a height ratio of 6: centerInside uses 6, otherwise 4, so a
                // cropped image still covers the target.
                if (request.centerInside) {
                    sampleSize = Math.max(heightRatio, widthRatio);
                } else {
                    sampleSize = Math.min(heightRatio, widthRatio);
                }
            }
        }
        options.inSampleSize = sampleSize;
        // Clearing inJustDecodeBounds makes the next decode with these options produce pixels
        // instead of only measuring.
        options.inJustDecodeBounds = false;
    }

    public static final class Result {
        public final Picasso.LoadedFrom loadedFrom;
        public final Source source;
        public final Bitmap bitmap;
        public final int rotationDegrees;

        public Result(Bitmap bitmap, Source source, Picasso.LoadedFrom loadedFrom,
               int rotationDegrees) {
            // Passing both a bitmap and a source, or neither, throws AssertionError.
            if ((bitmap != null) == (source != null)) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            this.rotationDegrees = rotationDegrees;
        }

        public Result(Source source, Picasso.LoadedFrom loadedFrom) {
            this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
        }
    }
}
