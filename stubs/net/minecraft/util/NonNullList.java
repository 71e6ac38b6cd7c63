// Stand-in for Minecraft's NonNullList: a list refusing nulls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate = new ArrayList<>();

    public E get(int i) {
        return delegate.get(i);
    }

    public E set(int i, E e) {
        return delegate.set(i, Objects.requireNonNull(e));
    }

    public void add(int i, E e) {
        delegate.add(i, Objects.requireNonNull(e));
    }

    public E remove(int i) {
        return delegate.remove(i);
    }

    public int size() {
        return delegate.size();
    }
}
