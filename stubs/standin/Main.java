// Plain stand-in for the game, written for this project: plays the host's part for one missile, or runs the data generators.
package standin;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.registries.ForgeRegistries;

public final class Main {
    private static final String USAGE = "usage: client <item id> <ticks held> [mob distance] | data <folder>";

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            Loader.runData(Path.of(args[1]));
            System.out.println("generated into " + args[1]);
            return;
        }
        if (args.length < 3 || args.length > 4 || !args[0].equals("client") || !args[2].matches("\\d+")
                || (args.length == 4 && !args[3].matches("\\d+(\\.\\d+)?"))) {
            System.out.println(USAGE);
            return;
        }
        Loader.load(true);
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("simplehandmissile", args[1]));
        if (item == null) {
            System.out.println(USAGE);
            return;
        }
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        level.m_7967_(player);
        ItemStack stack = new ItemStack(item, item.getMaxStackSize());
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.use(level, player, InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < Integer.parseInt(args[2]); tick++) {
            level.tick();
        }
        player.releaseUsingItem();
        LivingEntity mob = null;
        if (args.length == 4) {
            mob = EntityType.ZOMBIE.create(level);
            mob.m_6034_(0, 0, Double.parseDouble(args[3]));
            level.m_7967_(mob);
        }
        for (Entity entity : level.getEntities()) {
            if (!(entity instanceof LivingEntity)) {
                System.out.println(entity.getClass().getSimpleName() + " spawned at " + entity.m_20182_() + " with velocity " + entity.m_20184_());
            }
        }
        // Steps the level at most 200 more ticks; the game keeps ticking, so a projectile still
        // flying after that is left out of the report.
        for (int tick = 0; tick < 200 && level.getEntities().stream().anyMatch(e -> !(e instanceof LivingEntity)); tick++) {
            level.tick();
        }
        for (Explosion explosion : level.explosions) {
            System.out.println("explosion at " + explosion.position() + " radius " + explosion.radius() + " " + explosion.interaction());
        }
        if (mob != null) {
            System.out.println("mob health " + mob.getHealth());
        }
        System.out.println("items left " + stack.getCount());
    }
}
