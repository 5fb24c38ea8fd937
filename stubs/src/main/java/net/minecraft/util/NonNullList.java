// Stand-in for the host class net.minecraft.util.NonNullList: a list refusing null.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Objects;

public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> create() {
        return new NonNullList<>();
    }

    @Override
    public boolean add(E e) {
        return super.add(Objects.requireNonNull(e));
    }
}
