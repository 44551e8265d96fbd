// Replacement for the Reflection library (agraham): calls methods on Target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return find(method).invoke(Target);
    }

    /** Calls the one-argument method; type names a class or a primitive (java.lang.boolean, java.lang.int...). */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c = classOf(type);
        return find(method, c).invoke(Target, convert(arg, c));
    }

    private Method find(String name, Class<?>... types) throws NoSuchMethodException {
        Method m = Target.getClass().getMethod(name, types);
        m.setAccessible(true);
        return m;
    }

    private static Class<?> classOf(String type) throws ClassNotFoundException {
        switch (type) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            // java.lang.byte, java.lang.short and java.lang.char are not mapped, so they fall to
            // Class.forName and throw ClassNotFoundException here, while the Reflection library
            // accepts them.
            default: return Class.forName(type);
        }
    }

    private static Object convert(String s, Class<?> c) {
        if (c == boolean.class) return Boolean.parseBoolean(s);
        if (c == int.class) return Integer.parseInt(s);
        if (c == long.class) return Long.parseLong(s);
        if (c == float.class) return Float.parseFloat(s);
        if (c == double.class) return Double.parseDouble(s);
        return s;
    }
}
