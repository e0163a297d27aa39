// Stand-in for RxCache 1.x (com.github.VictorAlbertos.RxCache:runtime), not served: the cache set-up
// HttpClientModule makes, a directory to persist in and the JSON bridge to persist with.
package io.rx_cache.internal;

import java.io.File;

import io.victoralbertos.jolyglot.JolyglotGenerics;

public final class RxCache {

    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;

    private RxCache(File cacheDirectory, JolyglotGenerics jolyglot) {
        this.cacheDirectory = cacheDirectory;
        this.jolyglot = jolyglot;
    }

    public static final class Builder {

        /**
         * The cache kept in {@code cacheDirectory}, which must be an existing, writable directory,
         * its records written and read through {@code jolyglot}.
         */
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            if (cacheDirectory == null) {
                throw new InvalidParameterException("File cache directory can not be null");
            }
            if (!cacheDirectory.exists()) {
                throw new InvalidParameterException("File cache directory does not exist");
            }
            if (!cacheDirectory.canWrite()) {
                throw new InvalidParameterException("File cache directory is not writable");
            }
            return new RxCache(cacheDirectory, jolyglot);
        }
    }

    public static final class InvalidParameterException extends RuntimeException {
        InvalidParameterException(String message) {
            super(message);
        }
    }
}
