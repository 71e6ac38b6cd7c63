// Stand-in for Minecraft's ParticleManager: keeps the added particles, updates them each client tick, drops the expired.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleManager {
    private final List<Particle> particles = new ArrayList<>();

    public void func_78873_a(Particle effect) {
        particles.add(effect);
    }

    // Host-only.
    public void tick() {
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).func_189213_a();
        }
        particles.removeIf(p -> !p.func_187113_k());
    }

    public List<Particle> particles() {
        return particles;
    }
}
