/*
 * Wraps any non-null object as a Glide cache key. Equality and hash code follow the wrapped
 * object, and the disk-cache digest receives the bytes of its toString() text, encoded with the
 * Key interface's CHARSET.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        String data = object.toString();
        Charset charset = CHARSET;
        // Two objects that are unequal but have the same toString() text feed identical bytes to
        // the digest.
        byte[] bytes = data.getBytes(charset);
        messageDigest.update(bytes);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + object + '}';
    }

    public ObjectKey(Object object) {
        // Null is rejected here, which lets the methods above call the object without checking it
        // first.
        Preconditions.checkNotNull(object);
        this.object = object;
    }
}
