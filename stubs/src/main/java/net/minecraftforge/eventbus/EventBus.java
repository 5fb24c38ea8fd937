// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: static @SubscribeEvent methods
// of a registered class receive each posted event of their parameter's type; a GenericEvent
// reaches only the methods whose type argument matches.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Method> listeners = new ArrayList<>();

    @Override
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == 1) {
                method.setAccessible(true);
                listeners.add(method);
            }
        }
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order, with none of Forge's ordering by priority.
        for (Method method : new ArrayList<>(listeners)) {
            if (method.getParameterTypes()[0].isInstance(event) && genericMatches(method, event)) {
                try {
                    method.invoke(null, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                }
            }
        }
        // Forge returns whether a cancelable event was cancelled, but this stub has no cancelling
        // and always returns false.
        return false;
    }

    private static boolean genericMatches(Method method, Event event) {
        if (!(event instanceof GenericEvent)) {
            return true;
        }
        Type parameter = method.getGenericParameterTypes()[0];
        if (!(parameter instanceof ParameterizedType)) {
            return true;
        }
        Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
        Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
        return raw == ((GenericEvent<?>) event).getGenericType();
    }
}
