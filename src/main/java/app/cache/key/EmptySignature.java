/*
 * A Glide cache key that writes nothing into the disk-cache digest, so mixing it into a combined
 * key leaves that key unchanged; INSTANCE is a ready-made shared copy.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    // Adds nothing to the cache key.
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public EmptySignature() {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
