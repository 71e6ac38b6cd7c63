// Stand-in for Minecraft's ModelRenderer: a model part with a rotation point and angles, rendered as transforms.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    /**
     * Only the transforms are issued and no box is drawn, unlike Minecraft, which renders the
     * part's boxes and child parts.
     */
    public void func_78785_a(float scale) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
        GlStateManager.func_179114_b(field_78808_h * (180F / (float) Math.PI), 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(field_78796_g * (180F / (float) Math.PI), 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(field_78795_f * (180F / (float) Math.PI), 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179121_F();
    }
}
