/*
 * Tells Forge's client rendering registry which renderer to build for each of this mod's custom
 * entity classes. The single static method pairs twenty entity classes with their renderer
 * classes, one registration call per pair, and each call passes an anonymous IRenderFactory rather
 * than a ready renderer. Forge keeps each factory and invokes it later with the client's
 * RenderManager, so no renderer is built while this method runs. The method holds no state of its
 * own. Its one ordering rule is that it must run on the client before that RenderManager loads its
 * entity renderers, which for the factory form means during pre-initialization.
 */
package yo.mod.util.handler;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yo.mod.entity.entities.EntityAkame;
import yo.mod.entity.entities.EntityAlbedo;
import yo.mod.entity.entities.EntityAqua;
import yo.mod.entity.entities.EntityCC;
import yo.mod.entity.entities.EntityErza;
import yo.mod.entity.entities.EntityForger;
import yo.mod.entity.entities.EntityFrieren;
import yo.mod.entity.entities.EntityHinata;
import yo.mod.entity.entities.EntityKallen;
import yo.mod.entity.entities.EntityLeone;
import yo.mod.entity.entities.EntityMegumin;
import yo.mod.entity.entities.EntityMikasa;
import yo.mod.entity.entities.EntityMita;
import yo.mod.entity.entities.EntityNami;
import yo.mod.entity.entities.EntityOrihime;
import yo.mod.entity.entities.EntityPower;
import yo.mod.entity.entities.EntityR;
import yo.mod.entity.entities.EntityRem;
import yo.mod.entity.entities.EntityShinobu;
import yo.mod.entity.entities.EntityVarelt;
import yo.mod.entity.render.RenderAkame;
import yo.mod.entity.render.RenderAlbedo;
import yo.mod.entity.render.RenderAqua;
import yo.mod.entity.render.RenderCC;
import yo.mod.entity.render.RenderErza;
import yo.mod.entity.render.RenderForger;
import yo.mod.entity.render.RenderFrieren;
import yo.mod.entity.render.RenderHinata;
import yo.mod.entity.render.RenderKallen;
import yo.mod.entity.render.RenderLeone;
import yo.mod.entity.render.RenderMegumin;
import yo.mod.entity.render.RenderMikasa;
import yo.mod.entity.render.RenderMita;
import yo.mod.entity.render.RenderNami;
import yo.mod.entity.render.RenderOrihime;
import yo.mod.entity.render.RenderPower;
import yo.mod.entity.render.RenderR;
import yo.mod.entity.render.RenderRem;
import yo.mod.entity.render.RenderShinobu;
import yo.mod.entity.render.RenderVarelt;

/**
 * Forge strips this class from the dedicated server because the Render and RenderManager types it
 * names exist only on the client. Any call to registerEntityRenderers must therefore come from
 * code that only runs on the client, or loading this class on a server fails.
 */
@SideOnly(Side.CLIENT)
public class RenderHandler
{
	
    /**
     * Each registration is keyed by an entity class, and all twenty classes are different, so the
     * calls are independent and their order has no effect. A new entity gets a renderer from here
     * only if a block of the same shape is added for it.
     */
    public static void registerEntityRenders()
    {
    	// The factory's type argument has to match the class literal before it. That match is how
    	// the compiler checks that the returned renderer can draw this entity type.
    	RenderingRegistry.registerEntityRenderingHandler(EntityR.class, 
    			new IRenderFactory<EntityR>()
    	{
    		// Forge calls this method, not mod code, once the render manager is being set up. The
    		// manager argument goes straight into the renderer's constructor, which is how each
    		// renderer gets its link to the shared RenderManager.
    		@Override
    		public Render<? super EntityR> createRenderFor(RenderManager manager) 
    		{
    			return new RenderR(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityVarelt.class, 
    			new IRenderFactory<EntityVarelt>()
    	{
    		@Override
    		public Render<? super EntityVarelt> createRenderFor(RenderManager manager) 
    		{
    			// The declared return type is Render<? super EntityVarelt>, so this may build a
    			// renderer typed for the entity class or for any superclass of it. A renderer
    			// typed for an unrelated entity will not compile here.
    			return new RenderVarelt(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityLeone.class, 
    			new IRenderFactory<EntityLeone>()
    	{
    		@Override
    		public Render<? super EntityLeone> createRenderFor(RenderManager manager) 
    		{
    			return new RenderLeone(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityAkame.class, 
    			new IRenderFactory<EntityAkame>()
    	{
    		@Override
    		public Render<? super EntityAkame> createRenderFor(RenderManager manager) 
    		{
    			return new RenderAkame(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityForger.class, 
    			new IRenderFactory<EntityForger>()
    	{
    		@Override
    		public Render<? super EntityForger> createRenderFor(RenderManager manager) 
    		{
    			return new RenderForger(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityCC.class, 
    			new IRenderFactory<EntityCC>()
    	{
    		@Override
    		public Render<? super EntityCC> createRenderFor(RenderManager manager) 
    		{
    			return new RenderCC(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityKallen.class, 
    			new IRenderFactory<EntityKallen>()
    	{
    		@Override
    		public Render<? super EntityKallen> createRenderFor(RenderManager manager) 
    		{
    			return new RenderKallen(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityAlbedo.class, 
    			new IRenderFactory<EntityAlbedo>()
    	{
    		@Override
    		public Render<? super EntityAlbedo> createRenderFor(RenderManager manager) 
    		{
    			return new RenderAlbedo(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityShinobu.class, 
    			new IRenderFactory<EntityShinobu>()
    	{
    		@Override
    		public Render<? super EntityShinobu> createRenderFor(RenderManager manager) 
    		{
    			return new RenderShinobu(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityOrihime.class, 
    			new IRenderFactory<EntityOrihime>()
    	{
    		@Override
    		public Render<? super EntityOrihime> createRenderFor(RenderManager manager) 
    		{
    			return new RenderOrihime(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityErza.class, 
    			new IRenderFactory<EntityErza>()
    	{
    		@Override
    		public Render<? super EntityErza> createRenderFor(RenderManager manager) 
    		{
    			return new RenderErza(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityMikasa.class, 
    			new IRenderFactory<EntityMikasa>()
    	{
    		@Override
    		public Render<? super EntityMikasa> createRenderFor(RenderManager manager) 
    		{
    			return new RenderMikasa(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityMegumin.class, 
    			new IRenderFactory<EntityMegumin>()
    	{
    		@Override
    		public Render<? super EntityMegumin> createRenderFor(RenderManager manager) 
    		{
    			return new RenderMegumin(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityRem.class, 
    			new IRenderFactory<EntityRem>()
    	{
    		@Override
    		public Render<? super EntityRem> createRenderFor(RenderManager manager) 
    		{
    			return new RenderRem(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityMita.class, 
    			new IRenderFactory<EntityMita>()
    	{
    		@Override
    		public Render<? super EntityMita> createRenderFor(RenderManager manager) 
    		{
    			return new RenderMita(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityAqua.class, 
    			new IRenderFactory<EntityAqua>()
    	{
    		@Override
    		public Render<? super EntityAqua> createRenderFor(RenderManager manager) 
    		{
    			return new RenderAqua(manager);
    		}
    	});
    	
    	// Only the entity class and the renderer constructor change from block to block. The
    	// factory has no fields, so it keeps nothing between calls.
    	RenderingRegistry.registerEntityRenderingHandler(EntityPower.class, 
    			new IRenderFactory<EntityPower>()
    	{
    		@Override
    		public Render<? super EntityPower> createRenderFor(RenderManager manager) 
    		{
    			return new RenderPower(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityFrieren.class, 
    			new IRenderFactory<EntityFrieren>()
    	{
    		@Override
    		public Render<? super EntityFrieren> createRenderFor(RenderManager manager) 
    		{
    			return new RenderFrieren(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityHinata.class, 
    			new IRenderFactory<EntityHinata>()
    	{
    		@Override
    		public Render<? super EntityHinata> createRenderFor(RenderManager manager) 
    		{
    			return new RenderHinata(manager);
    		}
    	});
    	
    	RenderingRegistry.registerEntityRenderingHandler(EntityNami.class, 
    			new IRenderFactory<EntityNami>()
    	{
    		@Override
    		public Render<? super EntityNami> createRenderFor(RenderManager manager) 
    		{
    			// A fresh RenderNami is constructed each time Forge invokes this factory, and
    			// nothing in this handler caches it.
    			return new RenderNami(manager);
    		}
    	});
    }

}
