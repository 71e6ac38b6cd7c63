// Stand-in for FML's server-starting event, sent when the first world starts.
package net.minecraftforge.fml.common.event;

public class FMLServerStartingEvent {
}
