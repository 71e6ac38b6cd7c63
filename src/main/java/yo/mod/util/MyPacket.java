/*
 * Network message carrying values for several purposes (combat and follow modes, sleep, cry,
 * crouch, wave, dodge with movement, heal, heal effect with colour, bleed), each group filled by
 * its own constructor and read back through getters or public fields. toBytes writes every field
 * in one fixed order and fromBytes reads them back in that same order, whichever constructor built
 * the message, so the payload is always 188 bytes. Null UUIDs are written as two zero longs, with
 * no separate null marker.
 */
package yo.mod.util;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class MyPacket implements IMessage
{
	/**
	 * Fields are grouped by constructor; declaration order differs from wire order, so go by
	 * toBytes and fromBytes when changing the layout.
	 */
	private int combatMode;
	private int followMode;
	private UUID playerUUID;
	private UUID entityUUID;
	private boolean sleep;
	private UUID entitySleep;
	private boolean cry;
	private UUID entityCry;
	private UUID entityCrouch;
	private boolean crouch;
	private boolean wave;
	private UUID entityWave;
	private UUID entityBleed;
	private UUID entitydodge;
	private boolean dodge;
	/**
	 * The heal fields and color are public, so they can be read or set directly as well as through
	 * their getters.
	 */
	public UUID heal;
	public int healType;
	public UUID healplayer;
	public boolean healeffect;
	public char color;
	private float forward;
	private float strafe;
	
	/**
	 * The no-argument constructor lets the networking code create an empty instance before calling
	 * fromBytes; every field holds its Java default until then.
	 */
	public MyPacket()
	{
		
	}
	
	/**
	 * Each constructor fills only its own group; all other fields keep 0, false, null or the zero
	 * char, and still go on the wire.
	 */
	public MyPacket(int combatMode, int followMode, UUID playerUUID1) 
	{
        this.combatMode = combatMode; 
		this.followMode = followMode; 
		this.playerUUID = playerUUID1; 
	}
	 public MyPacket(UUID entityBleed) 
	  {
	        this.entityBleed = entityBleed; 
	  }
	 /**
	  * Overloads starting (boolean, UUID, ...) are told apart by the third argument's static type:
	  * boolean selects crouch, World selects cry, char selects wave, and two arguments select
	  * sleep.
	  */
	 public MyPacket(boolean crouch, UUID entityCrouch, boolean w) 
	  { this.crouch = crouch; 
	  this.entityCrouch = entityCrouch; 
	  }
	 /**
	  * Differs from the wave constructor only in argument order: UUID first here, boolean first
	  * there.
	  */
	 public MyPacket(UUID healplayer, boolean healeffect, char color)
	 {
		 this.healplayer = healplayer;
		 this.healeffect = healeffect;
		 this.color = color;
	 }
	 
	 public UUID getHealplayer()
	 {
		 return this.healplayer;
	 }
	 public UUID getEntityBleed()
	 {
		 return this.entityBleed;
	 }
	 
	 public char getColor()
	 {
		 return this.color;
	 }
	 
	 public boolean gethealeffect()
	 {
		 return this.healeffect;
	 }
	 public MyPacket(UUID heal, int healType)
	 {
		 this.heal = heal;
		 this.healType = healType;	 
	 }
	
	 /**
	  * Stores the UUID in entitydodge together with the two movement floats, each of which travels
	  * as 4 bytes.
	  */
	 public MyPacket(UUID entityPlayer, boolean dodge, float forward, float strafe)
	 {
		  this.entitydodge = entityPlayer;
		  this.dodge = dodge;
		  this.forward = forward;
          this.strafe = strafe;		  
	 }
	 
	 public float getForward()
	 {
		 return forward;
	 }
	 
	 public float getStrafe()
	 {
		 return strafe;
	 }
	 
	 public MyPacket(boolean sleep, UUID entitySleep) 
	  {
	        this.sleep = sleep; 
			this.entitySleep = entitySleep;
	  }
	 
	 public MyPacket(boolean cry, UUID entityCry, World world) 
	  {
	        this.cry = cry; 
			this.entityCry = entityCry;
	  }
	 
	 public MyPacket(boolean wave, UUID entityWave, char color) 
	  {
		this.wave = wave;
		this.entityWave = entityWave;
	  }
	 
	 /**
	  * entityUUID is set by no constructor; it gets a value only in fromBytes, so on the sending
	  * side it stays null and goes out as zeros.
	  */
	 public UUID getUUId()
	 {
		 return this.entityUUID; 
	 }
	 
	 public UUID getHeal()
	 {
		 return this.heal; 
	 }
	 
	 public int getHealType()
	 {
		 return this.healType; 
	 }
	 
	 public int getCombatMode()
	 {
		 return this.combatMode; 
	 }

	 public boolean getDodge() 
	 {
		 
		 return this.dodge;
	 }
	 
	 public UUID getEntityDodge()
	 {
		 return this.entitydodge;
	 }
	 
	 public boolean getSleep() 
	 {
		 
		 return this.sleep;
	 }
	 
	 public int getFollowMode()
	 {
		 return this.followMode;
	 }
	 
	 public boolean getcry()
	 {
		 return this.cry;
	 }
	 
	 public UUID getPlayerUUID() 
	 {
	     return this.playerUUID;
	 }
	 	 
	 public UUID getCrouchUUID() 
	 {
	     return this.entityCrouch;
	 }
	 

	 public boolean getCrouch() {
	    return this.crouch;
	}
	 
	 public boolean getWave() 
	 {
	   return this.wave;
	 }
	 
	 
	 
	 public UUID getEntityWave() 
	 {
	   return this.entityWave;
	 }
	 
	 public UUID getEntitySleep() 
	 {
	   return this.entitySleep;
	 }
	 
	 public UUID getEntityCry() 
	 {
	   return this.entityCry;
	 }

	/**
	 * Expects at least 188 readable bytes: 3 ints (12), 10 UUIDs of two longs (160), 6 booleans
	 * (6), 2 floats (8) and a char (2). A shorter buffer makes Netty throw
	 * IndexOutOfBoundsException partway through, with earlier fields already overwritten.
	 */
	@Override 
    public void fromBytes(ByteBuf buf) {
		
		combatMode = buf.readInt(); 
		followMode = buf.readInt(); 
		
		
		// Each UUID is rebuilt from its high long and then its low long, the order toBytes writes
		// them.
		long mostSigBits = buf.readLong();
        long leastSigBits = buf.readLong();
        // A UUID sent as null comes back as new UUID(0, 0), not null, so a null check on these
        // getters after decoding is never true.
        playerUUID = new UUID(mostSigBits, leastSigBits);
        
        long mostSigBitsOfPlayer = buf.readLong();
        long leastSigBitsOfPlayer = buf.readLong();
        entityUUID = new UUID(mostSigBitsOfPlayer, leastSigBitsOfPlayer);
        
        sleep = buf.readBoolean();
        
        long mostSigBits2 = buf.readLong();
        long leastSigBits2 = buf.readLong();
        entitySleep = new UUID(mostSigBits2, leastSigBits2);
        
        cry = buf.readBoolean();
        
        long mostSigBits3 = buf.readLong();
        long leastSigBits3 = buf.readLong();
        entityCry = new UUID(mostSigBits3, leastSigBits3);
        
        dodge = buf.readBoolean();
        
        forward = buf.readFloat();
        
        strafe = buf.readFloat();
        
        long mostSigBits4 = buf.readLong();
        long leastSigBits4 = buf.readLong();
        entitydodge = new UUID(mostSigBits4, leastSigBits4);
        
        long mostSigBits5 = buf.readLong();
        long leastSigBits5 = buf.readLong();
        heal = new UUID(mostSigBits5, leastSigBits5);
        
        healType = buf.readInt();
        
        long mostSigBits6 = buf.readLong();
        long leastSigBits6 = buf.readLong();
        entityCrouch = new UUID(mostSigBits6, leastSigBits6);
        
        crouch = buf.readBoolean();
        
        long mostSigBits7 = buf.readLong();
        long leastSigBits7 = buf.readLong();
        entityWave = new UUID(mostSigBits7, leastSigBits7);
        
        wave =  buf.readBoolean();
        
        long mostSigBits8 = buf.readLong();
        long leastSigBits8 = buf.readLong();
        healplayer = new UUID(mostSigBits8, leastSigBits8);
        
        healeffect = buf.readBoolean();
        
        // readChar consumes two bytes, matching writeChar.
        color = buf.readChar();
        
        long mostSigBits9 = buf.readLong();
        long leastSigBits9 = buf.readLong();
        entityBleed = new UUID(mostSigBits9, leastSigBits9);
    } 

    @Override 
    public void toBytes(ByteBuf buf) { 
        buf.writeInt(combatMode); 
        buf.writeInt(followMode); 
        // Null becomes two zero longs so the slot keeps its fixed 16 bytes and later offsets don't
        // move.
        if (playerUUID != null) {
            buf.writeLong(playerUUID.getMostSignificantBits());
            buf.writeLong(playerUUID.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        } 
        
        if (entityUUID != null) {
            buf.writeLong(entityUUID.getMostSignificantBits());
            buf.writeLong(entityUUID.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        }
        
        buf.writeBoolean(sleep); // Write the boolean value
        
        if (entitySleep != null) {
            buf.writeLong(entitySleep.getMostSignificantBits());
            buf.writeLong(entitySleep.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        }
        
        buf.writeBoolean(cry);
        
        if (entityCry != null) {
            buf.writeLong(entityCry.getMostSignificantBits());
            buf.writeLong(entityCry.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        }
        buf.writeBoolean(dodge);
        
        buf.writeFloat(forward);
        
        buf.writeFloat(strafe);
        
        if (entitydodge != null) {
            buf.writeLong(entitydodge.getMostSignificantBits());
            buf.writeLong(entitydodge.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        }
        
        if (heal != null) {
            buf.writeLong(heal.getMostSignificantBits());
            buf.writeLong(heal.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        }
        
        // healType sits between heal and entityCrouch on the wire, not beside the other two ints.
        buf.writeInt(healType); 
        
        if (entityCrouch != null) {
            buf.writeLong(entityCrouch.getMostSignificantBits());
            buf.writeLong(entityCrouch.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        }
        
        buf.writeBoolean(crouch); // Write the boolean value
        
        if (entityWave != null) {
            buf.writeLong(entityWave.getMostSignificantBits());
            buf.writeLong(entityWave.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        }
        
        buf.writeBoolean(wave); // Write the boolean value
        if (healplayer != null) {
            buf.writeLong(healplayer.getMostSignificantBits());
            buf.writeLong(healplayer.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        }
        
        buf.writeBoolean(healeffect);
        
        // An unset color goes out as the zero char.
        buf.writeChar(color);
        
        if (entityBleed != null) {
            buf.writeLong(entityBleed.getMostSignificantBits());
            buf.writeLong(entityBleed.getLeastSignificantBits());
        } else {
            buf.writeLong(0);
            buf.writeLong(0);
        }
    }

}
