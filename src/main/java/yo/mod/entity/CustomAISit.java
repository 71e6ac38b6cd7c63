/*
 * Sit goal for a tameable entity. It runs only when the entity is tamed, on the ground and out of
 * water, and then follows an isSitting flag that callers set through setSitting. Starting the goal
 * stops the entity's navigator and calls func_70904_g(true); resetting it calls
 * func_70904_g(false).
 */
package yo.mod.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.passive.EntityTameable;

import yo.mod.entity.entities.WaifuBase;

public class CustomAISit extends EntityAIBase{

	private final EntityTameable tameable;
	private boolean isSitting;
	
	public CustomAISit(EntityTameable entityIn) {
		this.tameable = entityIn;
		this.func_75248_a(5);
	}
	
	@Override
    public boolean func_75250_a() {
        if (!this.tameable.func_70909_n())
        {
            return false;
        }
        else if (this.tameable.func_70090_H())
        {
            return false;
        }
        else if (!this.tameable.field_70122_E)
        {
            return false;
        }
        else
        {
            EntityLivingBase entitylivingbase = this.tameable.func_70902_q();
            
            if (entitylivingbase == null)
            {
                // With no owner, the goal runs whatever isSitting says.
                return true;
            }
            else
            {
                // With an owner, isSitting counts only when the owner is at least 12 blocks away
                // (144 squared), func_70643_av on the owner is null, or combatMode is 2; otherwise
                // the goal does not run. The cast needs the tameable to be a WaifuBase.
                return (this.tameable.func_70068_e(entitylivingbase) >= 144.0D || entitylivingbase.func_70643_av() == null || ((WaifuBase)tameable).combatMode == 2) ? this.isSitting : false;
            }
        }
    }

	@Override
    public void func_75249_e() {
        this.tameable.func_70661_as().func_75499_g();
        this.tameable.func_70904_g(true);
    }

	@Override
    public void func_75251_c() {
        this.tameable.func_70904_g(false);
    }

    public void setSitting(boolean sitting) {
        this.isSitting = sitting;
    }
}
