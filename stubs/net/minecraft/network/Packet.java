// Stand-in for Minecraft's Packet: something the server sends a client.
package net.minecraft.network;

/**
 * Declares nothing here; Minecraft's Packet also reads, writes and processes itself.
 */
public interface Packet<T> {
}
