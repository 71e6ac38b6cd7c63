// Stand-in for Minecraft's RenderManager: one renderer per entity class, made from the registered factories.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public final TextureManager field_78724_e;
    private final Map<Class<? extends Entity>, Render<? extends Entity>> renders = new HashMap<>();

    public RenderManager(TextureManager textureManager) {
        field_78724_e = textureManager;
    }

    // Host-only: the renderer of the entity's class or its nearest superclass that has one.
    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> getEntityRenderObject(Entity entity) {
        if (renders.isEmpty()) {
            RenderingRegistry.loadEntityRenderers(this, renders);
        }
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            if (renders.containsKey(c)) {
                return (Render<T>) renders.get(c);
            }
        }
        return null;
    }

    // Host-only: draws the entity where it is; false when no renderer exists for it.
    public boolean renderEntity(Entity entity, float partialTicks) {
        Render<Entity> render = getEntityRenderObject(entity);
        if (render == null) {
            return false;
        }
        render.func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, partialTicks);
        return true;
    }
}
