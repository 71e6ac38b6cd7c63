// Stand-in for Minecraft's NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private final List<NBTBase> tagList = new ArrayList<>();
    private byte tagType;

    public byte func_74732_a() {
        return 9;
    }

    public void func_74742_a(NBTBase tag) {
        // A tag of type 0 is appended here and leaves the list type unset, unlike Minecraft, which
        // refuses to add such end tags.
        if (tagType == 0) {
            tagType = tag.func_74732_a();
        } else if (tagType != tag.func_74732_a()) {
            return;
        }
        tagList.add(tag);
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase b = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
    }

    public int func_74745_c() {
        return tagList.size();
    }

    public int func_150303_d() {
        return tagType;
    }

    public boolean func_82582_d() {
        return tagList.isEmpty();
    }

    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase b : tagList) {
            copy.func_74742_a(b.func_74737_b());
        }
        return copy;
    }

    public Iterator<NBTBase> iterator() {
        return tagList.iterator();
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).tagList.equals(tagList);
    }

    public int hashCode() {
        return tagList.hashCode();
    }

    public String toString() {
        return tagList.toString();
    }
}
