// Stand-in for the host platform's concurrent set.
package kd.bos.krpc.common.utils;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Adds, iteration and size all go to one ConcurrentHashMap key set.
 */
public class ConcurrentHashSet<E> extends AbstractSet<E> {

    private final Set<E> elements;

    public ConcurrentHashSet(int initialCapacity) {
        this.elements = ConcurrentHashMap.newKeySet(initialCapacity);
    }

    @Override
    public boolean add(E element) {
        return elements.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
