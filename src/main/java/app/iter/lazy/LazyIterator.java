/*
 * Defers source.iterator() until the first hasNext, next or remove, then forwards every call to
 * that cached iterator.
 */
package app.iter.lazy;

import java.util.Iterator;

public class LazyIterator<T> implements Iterator<T> {
    public Iterator<? extends T> iterator;
    public final Iterable<? extends T> source;

    public LazyIterator(Iterable<? extends T> source) {
        this.source = source;
    }

    // Obtains the iterator from the source on first use.
    public final void ensureIterator() {
        // While the field stays non-null it is reused, so source.iterator() runs once per
        // instance; a null source fails here on first use.
        if (iterator != null)
            return;

        iterator = source.iterator();
    }

    @Override
    public boolean hasNext() {
        ensureIterator();
        return iterator.hasNext();
    }

    @Override
    public T next() {
        ensureIterator();
        return iterator.next();
    }

    @Override
    public void remove() {
        ensureIterator();
        iterator.remove();
    }

}
