// Stand-in for Minecraft's RayTraceResult: only named in the signature of getPickBlock.
package net.minecraft.util.math;

public class RayTraceResult {
}
