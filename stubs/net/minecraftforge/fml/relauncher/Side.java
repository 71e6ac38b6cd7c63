// Stand-in for FML's Side: the physical side a game runs as.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
