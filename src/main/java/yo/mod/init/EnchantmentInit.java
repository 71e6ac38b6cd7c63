/*
 * Creates one static instance each of the dual-wield, lifesteal and dodging enchantments when the
 * class first loads.
 */
package yo.mod.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;

import yo.mod.enchantments.EnchantmentDodging;
import yo.mod.enchantments.EnchantmentDualWield;
import yo.mod.enchantments.EnchantmentLifesteal;

public class EnchantmentInit {
      
	  /**
	   * Declared first, so it is initialized before the three constructors below run.
	   */
	  public static final List<Enchantment> ENCHANTMENTS = new ArrayList<Enchantment>();
      public static final Enchantment DUAL_WIELD = new EnchantmentDualWield();
      public static final Enchantment LIFESTEAL = new EnchantmentLifesteal();
      public static final Enchantment DODGE = new EnchantmentDodging();

}
