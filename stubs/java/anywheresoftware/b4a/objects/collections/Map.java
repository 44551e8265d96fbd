// Replacement for the B4A runtime's Map (minimal, for CastB4AMap; the runtime's full version replaces it).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("rawtypes")
public class Map extends AbsObjectWrapper<java.util.Map> {
}
