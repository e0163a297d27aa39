// Stand-in for AndroidEventBus (org.simple.eventbus), which is not served: a bus that delivers an event to the
// registered objects' @Subscriber methods whose tag is the event's tag and whose parameter takes the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();
    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();

    static {
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(char.class, Character.class);
    }

    private final List<Object> mSubscribers = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber != null && !mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }


    /**
     * This stub has only the tagged form; the library also offers post(event), which posts with
     * DEFAULT_TAG.
     */
    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(mSubscribers);
        }
        for (Object target : targets) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber subscriber = method.getAnnotation(Subscriber.class);
                    if (subscriber != null && subscriber.tag().equals(tag) && takes(method, event)) {
                        deliver(target, method, event, subscriber.mode());
                    }
                }
            }
        }
    }

    private static boolean takes(Method method, Object event) {
        Class<?>[] types = method.getParameterTypes();
        if (types.length != 1) {
            return false;
        }
        Class<?> type = types[0].isPrimitive() ? BOXES.get(types[0]) : types[0];
        return type.isInstance(event);
    }

    private void deliver(final Object target, final Method method, final Object event, ThreadMode mode) {
        Runnable call = () -> {
            synchronized (EventBus.this) {
                // a subscriber unregistered meanwhile gets nothing more
                if (!mSubscribers.contains(target)) {
                    return;
                }
            }
            try {
                method.setAccessible(true);
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        };
        if (mode == ThreadMode.POST || Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            mMainHandler.post(call);
        }
    }
}
