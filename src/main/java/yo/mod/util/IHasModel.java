/*
 * Lets each implementing item register its own render model.
 */
package yo.mod.util;

public interface IHasModel 
{
	public void registerModels();

}
