// Stand-in for Minecraft's RegistryNamespaced: objects by name and by int id (in the order they were put).
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    private final Map<K, V> byKey = new LinkedHashMap<>();
    private final Map<V, K> byValue = new IdentityHashMap<>();
    private final List<V> byId = new ArrayList<>();

    /**
     * Ids follow first insertion here, and a replaced key keeps its id; Minecraft's register call
     * takes the id explicitly.
     */
    public void func_82595_a(K key, V value) {
        V old = byKey.put(key, value);
        if (old != null) {
            byValue.remove(old);
            byId.set(byId.indexOf(old), value);
        } else {
            byId.add(value);
        }
        byValue.put(value, key);
    }

    public V func_82594_a(K key) {
        return byKey.get(key);
    }

    public K func_177774_c(V value) {
        return byValue.get(value);
    }

    public boolean func_148741_d(K key) {
        return byKey.containsKey(key);
    }

    public Set<K> func_148742_b() {
        return Collections.unmodifiableSet(byKey.keySet());
    }

    public int func_148757_b(V value) {
        return byId.indexOf(value);
    }

    public Iterator<V> iterator() {
        return byId.iterator();
    }
}
