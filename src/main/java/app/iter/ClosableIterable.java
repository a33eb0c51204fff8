/*
 * Wraps an Iterable in a LazyIterator, so the source's iterator is requested only on first use. It
 * exposes it through a Closeable whose close does nothing.
 */
package app.iter;

import app.iter.marker.Marker;
import app.iter.lazy.LazyIterator;

import java.io.Closeable;
import java.util.Iterator;

public class ClosableIterable<T> implements Closeable {
    public final Iterator<? extends T> iterator;
    public final Marker handle;

    @Override
    public void close() {

    }

    public ClosableIterable(Iterable<? extends T> source) {
        handle = null;
        iterator = new LazyIterator<>(source);
    }

    public static <T> ClosableIterable<T> of(Iterable<? extends T> source) {
        // A null source fails here with a NullPointerException, because throwing null raises one.
        if (source == null)
            throw null;

        return new ClosableIterable<>(source);
    }

}
