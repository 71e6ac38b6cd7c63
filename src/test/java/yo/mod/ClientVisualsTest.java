/*
 * JUnit tests that start a client-side Launcher in a temporary folder and check what the client
 * draws. They read the GL calls GlStateManager records while an entity or a whole frame is drawn,
 * the texture last bound, and the particles held by the effect renderer. start builds the world
 * and player and must run before spawn, which places an entity beside that player and ticks once.
 * Packets go to dimension 0 through PacketHandler and change client flags, such as sleep and heal,
 * that the next draw reads. Later steps in a test depend on what earlier steps sent or spawned.
 */
package yo.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import yo.mod.entity.entities.EntityAqua;
import yo.mod.entity.entities.EntityMita;
import yo.mod.entity.entities.EntityRem;
import yo.mod.entity.entities.EntityVarelt;
import yo.mod.entity.entities.ParticleEntityDrip;
import yo.mod.entity.entities.ParticleHandler;
import yo.mod.entity.entities.ParticleHeal;
import yo.mod.entity.render.RenderMita;
import yo.mod.entity.render.RenderVarelt;
import yo.mod.init.PotionInit;
import yo.mod.util.MyPacket;
import yo.mod.util.handler.MyPacketHandlerClient;
import yo.mod.util.handler.PacketHandler;

// Client visuals: what the client draws from what it is sent: renderers, particles and the HUD's hearts and icons.
public class ClientVisualsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Set by start; spawn and every test step need it first.
     */
    private Launcher game;
    private EntityPlayerMP player;

    private void start(String name) {
        game = Launcher.load(Side.CLIENT, dir.getRoot());
        game.createWorld(3);
        player = game.addPlayer(name);
    }

    private <T extends Entity> T spawn(T e, double dx) {
        // Same y and z as the player, offset by dx along x, with both angles 0.
        e.func_70012_b(player.field_70165_t + dx, player.field_70163_u, player.field_70161_v, 0, 0);
        game.world.func_72838_d(e);
        // One tick so the entity is in the world before the caller draws it.
        game.tick(1);
        return e;
    }

    private static void send(MyPacket p) {
        PacketHandler.INSTANCE.sendToDimension(p, 0);
    }

    private static Minecraft mc() {
        return Minecraft.func_71410_x();
    }

    // What GlStateManager is given while the entity is drawn (null: the whole frame, HUD included).
    private static List<String> draw(Entity e) {
        // The recorder is cleared first, so the returned copy holds only this draw's calls.
        GlStateManager.transforms().clear();
        if (e == null) {
            mc().render(0);
        } else {
            mc().func_175598_ae().renderEntity(e, 0);
        }
        return new ArrayList<>(GlStateManager.transforms());
    }

    private static ResourceLocation bound() {
        // The texture last bound; after a draw this is the one the entity's renderer chose.
        return mc().func_110434_K().bound;
    }

    private static <T> List<T> particles(Class<T> c) {
        return mc().field_71452_i.particles().stream().filter(c::isInstance).map(c::cast).collect(Collectors.toList());
    }

    private static long colored(List<? extends Particle> ps, float... rgb) {
        // Arrays.equals compares floats exactly, so each colour value must match bit for bit.
        return ps.stream().filter(p -> Arrays.equals(p.color(), rgb)).count();
    }

    @Test
    public void waifuIsDrawnWithHerTextureHeightPoseAndArms() {
        start("Viewer");
        // each of the 20 is drawn by her own renderer with her own texture
        Set<ResourceLocation> textures = new HashSet<>();
        for (EntityRegistry.Entry en : EntityRegistry.getEntries()) {
            // Every registered entity is created and drawn once, and renderEntity must report true
            // for each.
            assertTrue(mc().func_175598_ae().renderEntity(EntityRegistry.create(en.name, game.world), 0));
            textures.add(bound());
        }
        // A set, so two entities sharing a texture would leave fewer than 20 entries.
        assertEquals(20, textures.size());
        EntityMita mita = spawn(new EntityMita(game.world), 2);
        ModelBiped model = ((RenderMita) mc().func_175598_ae().<EntityMita>getEntityRenderObject(mita)).func_177087_b();
        List<String> gl = draw(mita);
        assertEquals(new ResourceLocation("why:textures/entity/mita.png"), bound());
        // 0.885 is Mita's height scale; the last test shows it absent once unique height is off.
        assertTrue(gl.contains("scale 0.885 0.885 0.885"));
        // Her body turn of 180 minus field_70761_aq about y must also be in the recorded calls.
        assertTrue(gl.contains("rotate " + (180.0F - mita.field_70761_aq) + " 0.0 1.0 0.0"));
        // befriended, she waves: her right arm is up until the wave ends (80 ticks)
        player.interactOn(mita, EnumHand.MAIN_HAND);
        draw(mita);
        // While she waves, the right arm's field_78795_f is -2.6. After 85 ticks, past the 80-tick
        // wave, it has risen above -1.0.
        assertEquals(-2.6F, model.field_178723_h.field_78795_f, 1e-6F);
        game.tick(85);
        draw(mita);
        assertTrue(model.field_178723_h.field_78795_f > -1.0F);
        // asleep beside her owner she lies on her side
        send(new MyPacket(true, mita.func_110124_au()));
        gl = draw(mita);
        // The 90 about z is what func_77037_a gave, followed by the fixed 270 about y from the
        // sleep branch.
        assertTrue(gl.containsAll(Arrays.asList("rotate 90.0 0.0 0.0 1.0", "rotate 270.0 0.0 1.0 0.0")));
        // awake too long, she gets sleepy, and her face shows it
        mita.sleepTimer = 48001;
        game.tick(61);
        draw(mita);
        assertEquals(new ResourceLocation("why:textures/entity/sleepymita.png"), bound());
        // aiming her bow at a target in sight she holds both arms out
        mita.getEntityInventory().func_70299_a(19, new ItemStack(Items.field_151031_f));
        mita.getEntityInventory().func_70299_a(0, new ItemStack(Items.field_151032_g, 16));
        EntityRem rem = spawn(new EntityRem(game.world), 9);
        // With the items in slots 19 and 0, targeting Rem, who is 9 blocks away, brings on the
        // aiming pose.
        mita.func_70624_b(rem);
        game.tick(1);
        draw(mita);
        // The left arm's field_78795_f must equal -pi/2 plus the head's, so the arm follows her
        // gaze.
        assertEquals(-(float) Math.PI / 2F + model.field_78116_c.field_78795_f, model.field_178724_i.field_78795_f, 1e-6F);
        // tall Varelt under a low ceiling crouches: drawn lower, in the sneaking pose
        EntityVarelt varelt = spawn(new EntityVarelt(game.world), -2);
        // A block two above her feet makes the low ceiling.
        game.world.func_175656_a(new BlockPos(varelt.field_70165_t, varelt.field_70163_u + 2, varelt.field_70161_v), Blocks.field_150348_b.func_176223_P());
        game.tick(1);
        gl = draw(varelt);
        // She is drawn 0.125 below her real y, with x and z unchanged.
        assertTrue(gl.contains("translate " + (float) varelt.field_70165_t + " " + (float) (varelt.field_70163_u - 0.125D) + " " + (float) varelt.field_70161_v));
        assertTrue(((RenderVarelt) mc().func_175598_ae().<EntityVarelt>getEntityRenderObject(varelt)).func_177087_b().field_78117_n);
    }

    @Test
    public void healAndCryPacketsAddParticlesThatMoveAndExpire() {
        start("Healed");
        EntityAqua aqua = spawn(new EntityAqua(game.world), 3);
        assertEquals("why:particles/particle_heal", ParticleHandler.HEAL_SPRITE.func_94215_i());
        // Aqua heals: a blue burst about her (25 close, 40 rising in a wider ring)
        send(new MyPacket(aqua.func_110124_au(), 2));
        List<ParticleHeal> heals = particles(ParticleHeal.class);
        // 65 = 25 + 40, split by the two colours checked below.
        assertEquals(65, heals.size());
        assertEquals(25, colored(heals, 0.5F, 0.8F, 1.0F));
        assertEquals(40, colored(heals, 0.125F, 0.2F, 1.0F));
        // Every one uses HEAL_SPRITE and lies within 8 of her on x.
        assertTrue(heals.stream().allMatch(p -> p.sprite() == ParticleHandler.HEAL_SPRITE && Math.abs(p.pos()[0] - aqua.field_70165_t) < 8));
        // lifesteal: four red ones 0.6 around the attacker's eyes, none in the 70 degrees before them
        send(new MyPacket(player.func_110124_au(), 1));
        List<ParticleHeal> ring = particles(ParticleHeal.class);
        ring.removeAll(heals);
        // Only the four new particles remain once the earlier heals are removed.
        assertEquals(4, colored(ring, 1.0F, 0.15F, 0.05F));
        double yaw = Math.toRadians(player.func_70079_am());
        for (ParticleHeal p : ring) {
            double dx = p.pos()[0] - player.field_70165_t, dz = p.pos()[2] - player.field_70161_v;
            assertEquals(0.6, Math.hypot(dx, dz), 1e-6);
            assertEquals(player.field_70163_u + player.func_70047_e(), p.pos()[1], 1e-6);
            // The dot product of the unit offset with the facing (-sin yaw, cos yaw) must be at
            // most cos 35. So none lie within 35 degrees either side of straight ahead, which is
            // the 70-degree gap.
            assertTrue((-dx * Math.sin(yaw) + dz * Math.cos(yaw)) / 0.6 <= Math.cos(Math.toRadians(35)));
        }
        double y = ring.get(0).pos()[1];
        game.tick(1);
        // One tick later the first of them is higher, so they drift upward.
        assertTrue(ring.get(0).pos()[1] > y);
        // her friend dies: she cries, tears at her eyes every 30 ticks
        EntityRem rem = spawn(new EntityRem(game.world), -3);
        // Putting Rem's UUID in friends is what makes her death matter to Aqua.
        aqua.friends.add(rem.func_110124_au());
        // 1000 damage kills Rem outright.
        rem.func_70097_a(DamageSource.field_76380_i, 1000);
        game.tick(30);
        List<ParticleEntityDrip> tears = particles(ParticleEntityDrip.class);
        assertFalse(tears.isEmpty());
        // The first tear is within 0.5 of Aqua on x.
        assertEquals(aqua.field_70165_t, tears.get(0).pos()[0], 0.5);
        // she stops crying, every particle runs out
        for (int i = 0; i < 800 && !mc().field_71452_i.particles().isEmpty(); i++) {
            game.tick(1);
        }
        assertTrue(particles(ParticleHeal.class).isEmpty() && particles(ParticleEntityDrip.class).isEmpty());
    }

    @Test
    public void healingFlashesTheHeartsInItsColourForTwentyTicks() {
        start("Drinker");
        UUID id = player.func_110124_au();
        player.func_70690_d(new PotionEffect(PotionInit.HEALING, 600));
        // Waits up to 101 ticks for the client heal flag and stops as soon as it is set.
        for (int i = 0; i < 101 && !MyPacketHandlerClient.getReceivedHeal(id); i++) {
            game.tick(1);
        }
        // the Healing effect: green hearts, ten for 20 health, and its icon from the mod's sheet
        List<String> gl = draw(null);
        // The tint comes just before the hearts and is reset 11 calls later, so tint + 1 is the
        // first heart and the ten calls between are the hearts for 20 health.
        int tint = gl.indexOf("color 0.3 1.0 0.3 1.0");
        assertTrue(tint >= 0);
        assertEquals("rect 122.0 201.0 52.0 0.0 9.0 9.0", gl.get(tint + 1));
        assertEquals("color 1.0 1.0 1.0 1.0", gl.get(tint + 11));
        assertEquals(new ResourceLocation("why:textures/gui/healing.png"), bound());
        assertTrue(gl.contains("rect 402.0 1.0 0.0 198.0 18.0 18.0"));
        game.tick(20);
        // 20 ticks later no colour call is made at all, so the flash has ended.
        assertFalse(draw(null).stream().anyMatch(c -> c.startsWith("color")));
        // Aqua's heal blue, lifesteal red
        send(new MyPacket(id, true, 'b'));
        assertTrue(draw(null).contains("color 0.3 0.3 1.0 1.0"));
        send(new MyPacket(id, true, 'r'));
        assertTrue(draw(null).contains("color 1.0 0.3 0.3 1.0"));
    }

    @Test
    public void customHeartsAndUniqueHeightCanBeTurnedOff() throws Exception {
        File cfg = new File(dir.getRoot(), "config/Waifus and Ores/Waifus and Ores.cfg");
        cfg.getParentFile().mkdirs();
        // Both switches are written false before start, so the config loads them at launch.
        Files.write(cfg.toPath(), "other {\n    B:\"Custom Heart Render\"=false\n    B:\"Waifu Unique Height\"=false\n}\n".getBytes(StandardCharsets.UTF_8));
        start("Plain");
        send(new MyPacket(player.func_110124_au(), true, 'r'));
        List<String> gl = draw(null);
        // No tint even after a red heal packet, yet the hearts are still drawn.
        assertFalse(gl.stream().anyMatch(c -> c.startsWith("color")));
        assertTrue(gl.contains("rect 122.0 201.0 52.0 0.0 9.0 9.0"));
        // The only scale left is -1, -1, 1; the 0.885 height scale is gone.
        assertEquals(Arrays.asList("scale -1.0 -1.0 1.0"), draw(spawn(new EntityMita(game.world), 2)).stream().filter(c -> c.startsWith("scale")).collect(Collectors.toList()));
    }
}
