// Stand-in for Minecraft's BlockStateContainer: every state of a block, one per combination of property values.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStateContainer {
    private final Block block;
    private final List<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new LinkedHashMap<>();

    /**
     * Properties keep the order given and none is checked; Minecraft sorts them by name and
     * rejects a bad or repeated name or one with fewer than two values. Here a property with no
     * values leaves no state, so func_177621_b then throws.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        this.properties = ImmutableList.copyOf(properties);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (IProperty<?> p : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> m : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> n = new LinkedHashMap<>(m);
                    n.put(p, v);
                    next.add(n);
                }
            }
            combos = next;
        }
        for (Map<IProperty<?>, Comparable<?>> m : combos) {
            states.put(m, new StateImplementation(block, ImmutableMap.copyOf(m), states));
        }
    }

    public IBlockState func_177621_b() {
        return states.values().iterator().next();
    }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
        private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

        StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties,
                            Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table) {
            this.block = block;
            this.properties = properties;
            this.table = table;
        }

        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = properties.get(property);
            if (v == null) {
                throw new IllegalArgumentException(property + " not in " + this);
            }
            return property.func_177699_b().cast(v);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!properties.containsKey(property) || !property.func_177700_c().contains(value)) {
                throw new IllegalArgumentException(property + "=" + value + " not in " + this);
            }
            Map<IProperty<?>, Comparable<?>> m = new HashMap<>(properties);
            m.put(property, value);
            return table.get(m);
        }

        public Block func_177230_c() {
            return block;
        }

        public Material func_185904_a() {
            return block.func_149688_o(this);
        }

        public boolean func_185913_b() {
            return block.func_149686_d(this);
        }

        public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) {
            return block.func_180646_a(this, world, pos);
        }

        public BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face) {
            return block.func_193383_a(world, this, pos, face);
        }

        public boolean func_189884_a(Entity entity) {
            return block.func_189872_a(this, entity);
        }

        /**
         * Prints the property map in braces; Minecraft prints the registry name with name=value
         * pairs in square brackets.
         */
        public String toString() {
            return block.getRegistryName() + (properties.isEmpty() ? "" : properties.toString());
        }
    }
}
