// Plain stand-in for Minecraft's ServerLevel, written for this project: the server kind of Level.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }
}
