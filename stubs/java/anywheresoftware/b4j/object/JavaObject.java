// Replacement for the B4A runtime's JavaObject: calls methods, constructors and fields of any Java object by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    private boolean isStatic;

    /** The current activity of the BA's module (where the module's own methods are), else the BA's context. */
    public JavaObject InitializeContext(BA ba) {
        BA a = ba.getActivityBA();
        setObject(a != null && a.activity != null ? a.activity : ba.context);
        isStatic = false;
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        isStatic = true;
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] params) throws Exception {
        params = params == null ? new Object[0] : params;
        for (Constructor<?> c : Class.forName(className).getConstructors())
            if (matches(c.getParameterTypes(), params)) {
                setObject(c.newInstance(convert(c.getParameterTypes(), params)));
                isStatic = false;
                return this;
            }
        throw new NoSuchMethodException(className + " constructor");
    }

    private Class<?> targetClass() {
        return isStatic ? (Class<?>) getObject() : getObject().getClass();
    }

    public Object RunMethod(String name, Object[] params) throws Exception {
        params = params == null ? new Object[0] : params;
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.getName().equals(name) && matches(m.getParameterTypes(), params)) {
                    m.setAccessible(true);
                    return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), convert(m.getParameterTypes(), params));
                }
        throw new NoSuchMethodException(targetClass().getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] params) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, params));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        java.lang.reflect.Field f = targetClass().getField(name);
        return f.get(isStatic ? null : getObject());
    }

    private static final Class<?>[][] boxes = {{boolean.class, Boolean.class}, {int.class, Integer.class}, {long.class, Long.class},
            {float.class, Float.class}, {double.class, Double.class}, {short.class, Short.class}, {byte.class, Byte.class}, {char.class, Character.class}};

    private static boolean matches(Class<?>[] types, Object[] params) {
        if (types.length != params.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object p = params[i];
            if (p == null ? t.isPrimitive() : !(fits(t, p)))
                return false;
        }
        return true;
    }

    private static boolean fits(Class<?> t, Object p) {
        if (t.isInstance(p) || (t.isEnum() && p instanceof String))
            return true;
        for (Class<?>[] b : boxes)
            if (b[0] == t)
                return b[1].isInstance(p) || (p instanceof Number && t != boolean.class && t != char.class);
        return false;
    }

    /** Numbers to the parameter's primitive type, strings to the parameter's enum constant. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] convert(Class<?>[] types, Object[] params) {
        Object[] r = params.clone();
        for (int i = 0; i < r.length; i++) {
            Class<?> t = types[i];
            Object p = r[i];
            if (t.isEnum() && p instanceof String)
                r[i] = Enum.valueOf((Class) t, (String) p);
            else if (p instanceof Number && t.isPrimitive()) {
                Number n = (Number) p;
                if (t == int.class) r[i] = n.intValue();
                else if (t == long.class) r[i] = n.longValue();
                else if (t == float.class) r[i] = n.floatValue();
                else if (t == double.class) r[i] = n.doubleValue();
                else if (t == short.class) r[i] = n.shortValue();
                else if (t == byte.class) r[i] = n.byteValue();
            }
        }
        return r;
    }
}
