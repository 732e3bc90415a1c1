// Plain stand-in for Minecraft's Entity, written for this project: position, motion, rotation, a box and save data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, motion, rotation and a box sized by its type, and lets subclasses add their own
 * synced data, save fields and load fields through the empty hooks.
 */
public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    public float f_19859_;
    public float f_19860_;
    protected final RandomSource f_19796_ = RandomSource.create();
    private boolean noGravity;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public double m_20188_() {
        return m_20186_() + getEyeHeight();
    }

    public float getEyeHeight() {
        return type.getHeight() * 0.85F;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    /** The unit vector the rotation faces: yaw 0 looks along +z, pitch 90 straight down. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public AABB m_20191_() {
        double half = type.getWidth() / 2.0;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half,
                m_20185_() + half, m_20186_() + type.getHeight(), m_20189_() + half);
    }

    public double m_20280_(Entity other) {
        return position.m_82546_(other.position).m_82556_();
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void m_8119_() {
        f_19859_ = yRot;
        f_19860_ = xRot;
    }

    protected void m_8097_() {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    /**
     * Writes position, motion and rotation as eight separate double keys and nothing more;
     * Minecraft's Entity saves them as Pos, Motion and Rotation lists alongside other fields such
     * as UUID.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putDouble("PosX", m_20185_());
        tag.putDouble("PosY", m_20186_());
        tag.putDouble("PosZ", m_20189_());
        tag.putDouble("MotionX", deltaMovement.f_82479_);
        tag.putDouble("MotionY", deltaMovement.f_82480_);
        tag.putDouble("MotionZ", deltaMovement.f_82481_);
        tag.putDouble("YRot", yRot);
        tag.putDouble("XRot", xRot);
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_6034_(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"));
        deltaMovement = new Vec3(tag.getDouble("MotionX"), tag.getDouble("MotionY"), tag.getDouble("MotionZ"));
        yRot = f_19859_ = (float) tag.getDouble("YRot");
        xRot = f_19860_ = (float) tag.getDouble("XRot");
        m_7378_(tag);
    }
}
