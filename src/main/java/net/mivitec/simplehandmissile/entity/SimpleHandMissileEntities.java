/*
 * Creates one DeferredRegister of entity types under the namespace "simplehandmissile" and five
 * RegistryObject fields registered through it. Each field builds its EntityType with m_20704_ from
 * a constructor reference and MobCategory.MISC, m_20699_(0.5F, 0.5F), and m_20712_ given the same
 * string as its registry name. The missile classes call get() on these fields in their
 * non-registry constructors, so those constructors depend on register(IEventBus) having taken
 * effect first.
 */
package net.mivitec.simplehandmissile.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * 注册本模组的所有实体类型：
 *  - HandMissileEntity
 *  - HomingHandMissileEntity
 *  - SmallHandMissileEntity
 *  - NonDestructiveHandMissileEntity
 *  - NonDestructiveHomingHandMissileEntity
 */
public class SimpleHandMissileEntities {

    /**
     * Every RegistryObject below comes from this one register, so none resolves until it has been
     * attached to a bus by register(IEventBus).
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "simplehandmissile");

    // 普通手部导弹实体
    public static final RegistryObject<EntityType<HandMissileEntity>> HAND_MISSILE_ENTITY =
            ENTITY_TYPES.register("hand_missile_entity", () -> EntityType.Builder
                    .<HandMissileEntity>m_20704_(HandMissileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20712_("hand_missile_entity"));

    // 追踪导弹实体
    public static final RegistryObject<EntityType<HomingHandMissileEntity>> HOMING_HAND_MISSILE_ENTITY =
            ENTITY_TYPES.register("homing_hand_missile_entity", () -> EntityType.Builder
                    .<HomingHandMissileEntity>m_20704_(HomingHandMissileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20712_("homing_hand_missile_entity"));

    // 小型导弹实体
    public static final RegistryObject<EntityType<SmallHandMissileEntity>> SMALL_HAND_MISSILE_ENTITY =
            ENTITY_TYPES.register("small_hand_missile_entity", () -> EntityType.Builder
                    .<SmallHandMissileEntity>m_20704_(SmallHandMissileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20712_("small_hand_missile_entity"));

    // 无破坏型普通手部导弹实体
    public static final RegistryObject<EntityType<NonDestructiveHandMissileEntity>> ND_HAND_MISSILE_ENTITY =
            ENTITY_TYPES.register("nd_hand_missile_entity", () -> EntityType.Builder
                    .<NonDestructiveHandMissileEntity>m_20704_(NonDestructiveHandMissileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20712_("nd_hand_missile_entity"));

    // 无破坏型追踪导弹实体
    public static final RegistryObject<EntityType<NonDestructiveHomingHandMissileEntity>> ND_HOMING_HAND_MISSILE_ENTITY =
            ENTITY_TYPES.register("nd_homing_hand_missile_entity", () -> EntityType.Builder
                    .<NonDestructiveHomingHandMissileEntity>m_20704_(NonDestructiveHomingHandMissileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20712_("nd_homing_hand_missile_entity"));

    /**
     * Hands ENTITY_TYPES to the given bus; before the registration it sets up has run, get() on
     * the fields above has no EntityType to return.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
