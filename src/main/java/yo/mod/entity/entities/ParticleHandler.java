/*
 * Client-only handler that, before the texture map is stitched, registers the heal particle
 * texture and keeps the returned sprite in HEAL_SPRITE for ParticleHeal.
 */
package yo.mod.entity.entities;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)

@Mod.EventBusSubscriber(Side.CLIENT)
public class ParticleHandler
{
    /**
     * Null until the first TextureStitchEvent.Pre; ParticleHeal reads it in its constructor.
     */
    public static TextureAtlasSprite HEAL_SPRITE;

    @SubscribeEvent
    public static void onTextureStitch(TextureStitchEvent.Pre event)
    {
        HEAL_SPRITE = event.getMap().func_174942_a(new ResourceLocation("why","particles/particle_heal"));
        
       
    }
}
