// Plain stand-in for Minecraft's InteractionResultHolder, written for this project: how a use ended, and its stack.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final String result;
    private final T object;

    private InteractionResultHolder(String result, T object) {
        this.result = result;
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>("CONSUME", object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>("PASS", object);
    }

    public String getResult() {
        return result;
    }

    public T getObject() {
        return object;
    }
}
