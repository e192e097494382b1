// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
    private EntityType<?> type;
    private Level level;
    protected RandomSource random;
    protected SynchedEntityData.Builder entityData = new SynchedEntityData.Builder();
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private boolean removed;
    public int tickCount;
    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; random = level.random; defineSynchedData(entityData); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    /**
     * Only counts ticks here; Minecraft's tick also runs base ticking such as fire and fluid
     * checks.
     */
    public void tick() { tickCount++; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 getEyePosition() { return position.add(0, type.eyeHeight, 0); }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public AABB getBoundingBox() { return new AABB(getX(), getY(), getZ(), getX(), getY() + type.height, getZ()).inflate(type.width / 2, 0, type.width / 2); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public float distanceTo(Entity other) { return (float) position.subtract(other.position).length(); }
    public boolean isAlive() { return !removed; }
    public void discard() { removed = true; }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    public DamageSource.Sources damageSources() { return new DamageSource.Sources(); }
    /**
     * Pitch and position are dropped here; Minecraft plays the sound at the entity's position with
     * the given pitch.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { if (sound != null) level.playSound(sound, volume); }
    /**
     * Only subclass data is written here; Minecraft also saves position, motion and other base
     * fields.
     */
    public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
    public void load(ValueInput input) { readAdditionalSaveData(input); }
    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}
}
