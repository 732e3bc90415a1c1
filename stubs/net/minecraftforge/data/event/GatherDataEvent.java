// Plain stand-in for Forge's GatherDataEvent, written for this project: the generator, and which sides to generate.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Returns the generator, file helper and side flags exactly as constructed; unlike Forge's event,
 * this stub extends no Event class.
 */
public class GatherDataEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final boolean includeClient;
    private final boolean includeServer;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean includeClient, boolean includeServer) {
        this.generator = generator;
        this.existingFileHelper = existingFileHelper;
        this.includeClient = includeClient;
        this.includeServer = includeServer;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public boolean includeClient() {
        return includeClient;
    }

    public boolean includeServer() {
        return includeServer;
    }
}
