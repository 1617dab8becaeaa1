// Stand-in for the Huawei HiAI vision SDK (not served): a class that the in-tree com.huawei.hiai copy
// references and lacks.
package com.huawei.hiai.vision.visionkit.common;

import java.lang.reflect.Method;

/**
 * Calls a static method by name through reflection: on(class).call(method, args).get(). A failed
 * look-up or call gives null.
 */
public final class CVReflect {
    private final Class<?> type;
    private final Object value;

    private CVReflect(Class<?> type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static CVReflect on(String className) {
        try {
            return new CVReflect(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            return new CVReflect(null, null);
        }
    }

    public CVReflect call(String name, Object... args) {
        if (type != null) {
            for (Method method : type.getMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    try {
                        Object result = method.invoke(null, args);
                        return new CVReflect(result == null ? null : result.getClass(), result);
                    } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
                        // try the next overload
                    }
                }
            }
        }
        return new CVReflect(null, null);
    }

    public Object get() {
        return value;
    }
}
