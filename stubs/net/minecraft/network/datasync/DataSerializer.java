// Stand-in for Minecraft's DataSerializer: names the type of a synced entity value (no wire format here).
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
}
