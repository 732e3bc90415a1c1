// Plain stand-in for Forge's RegisterEvent, written for this project: the time to fill one registry.
package net.minecraftforge.registries;

public class RegisterEvent {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public ForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
