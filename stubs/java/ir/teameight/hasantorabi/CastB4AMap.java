// Replacement for the CastB4AMap library: wraps a java.util.HashMap as a B4A Map (same map, not a copy).
package ir.teameight.hasantorabi;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class CastB4AMap {
    @SuppressWarnings("rawtypes")
    public static Map convertToMap(HashMap map) {
        return (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), map);
    }
}
