// Stand-in for Forge's EventBus: @SubscribeEvent methods found by parameter type, called by priority.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps one listener list, sorted by priority after each register and filtered by parameter type
 * on each post.
 */
public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();
    private final List<Object> targets = new ArrayList<>();

    // An object gives its instance listeners, a Class its static ones (public methods, as Forge).
    public void register(Object target) {
        for (Object t : targets) {
            if (t == target) {
                return;
            }
        }
        targets.add(target);
        boolean isClass = target instanceof Class;
        Class<?> c = isClass ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            // Forge throws IllegalArgumentException for a @SubscribeEvent method without exactly
            // one Event parameter, but this stub skips it.
            if (s == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1
                    || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                continue;
            }
            m.setAccessible(true);
            listeners.add(new Object[]{isClass ? null : target, m, s});
        }
        listeners.sort(Comparator.comparing(l -> ((SubscribeEvent) l[2]).priority()));
    }

    // Host-only: forget every listener (a new game in the same JVM).
    public void clear() {
        listeners.clear();
        targets.clear();
    }

    public boolean post(Event event) {
        for (Object[] l : new ArrayList<>(listeners)) {
            Method m = (Method) l[1];
            if (!m.getParameterTypes()[0].isInstance(event)
                    || event.isCanceled() && !((SubscribeEvent) l[2]).receiveCanceled()) {
                continue;
            }
            try {
                m.invoke(l[0], event);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
