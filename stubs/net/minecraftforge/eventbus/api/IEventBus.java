// Plain stand-in for Forge's IEventBus, written for this project: listeners found by @SubscribeEvent, called by event type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private record Listener(Object target, Method method) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    /** A class gives its static @SubscribeEvent methods, an instance its own ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            // A @SubscribeEvent method with other than one parameter is skipped silently in this
            // stub; Forge's bus throws IllegalArgumentException for it.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                    && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    public void post(Object event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method().invoke(listener.target(), event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException("Listener " + listener.method() + " failed", e.getCause() == null ? e : e.getCause());
                }
            }
        }
    }
}
