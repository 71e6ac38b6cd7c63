// Stand-in for Minecraft's EntityAITasks: runs goals by priority; clashing (mutex) goals of lower priority wait or stop.
package net.minecraft.entity.ai;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();
    private final Set<EntityAITaskEntry> running = new LinkedHashSet<>();
    private int tickCount;

    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    public void func_85156_a(EntityAIBase task) {
        Iterator<EntityAITaskEntry> it = field_75782_a.iterator();
        while (it.hasNext()) {
            EntityAITaskEntry e = it.next();
            if (e.field_75733_a == task) {
                if (e.field_188524_c) {
                    e.field_188524_c = false;
                    task.func_75251_c();
                    running.remove(e);
                }
                it.remove();
                return;
            }
        }
    }

    // Every third tick goals may start or stop; in between running goals only check whether to go on.
    public void func_75774_a() {
        if (tickCount++ % 3 == 0) {
            for (EntityAITaskEntry e : field_75782_a) {
                if (e.field_188524_c) {
                    if (!canUse(e) || !e.field_75733_a.func_75253_b()) {
                        stop(e);
                        running.remove(e);
                    }
                } else if (canUse(e) && e.field_75733_a.func_75250_a()) {
                    e.field_188524_c = true;
                    e.field_75733_a.func_75249_e();
                    running.add(e);
                }
            }
        } else {
            Iterator<EntityAITaskEntry> it = running.iterator();
            while (it.hasNext()) {
                EntityAITaskEntry e = it.next();
                if (!e.field_75733_a.func_75253_b()) {
                    stop(e);
                    it.remove();
                }
            }
        }
        for (EntityAITaskEntry e : running) {
            e.field_75733_a.func_75246_d();
        }
    }

    private static void stop(EntityAITaskEntry e) {
        e.field_188524_c = false;
        e.field_75733_a.func_75251_c();
    }

    /**
     * Minecraft's version also refuses a goal whose mutex bits are disabled on the task list; this
     * stub has no disabled flags, so only running goals can block one.
     */
    private boolean canUse(EntityAITaskEntry e) {
        for (EntityAITaskEntry o : running) {
            if (o != e) {
                if (e.field_75731_b >= o.field_75731_b) {
                    if ((e.field_75733_a.func_75247_h() & o.field_75733_a.func_75247_h()) != 0) {
                        return false;
                    }
                } else if (!o.field_75733_a.func_75252_g()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            field_75731_b = priority;
            field_75733_a = task;
        }
    }
}
