// Replacement for the B4A runtime's JSONParser: org.json text to Maps and Lists of plain Java maps and lists.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        // Each call builds a new tokener from the start of the text, so a second call returns the
        // first value again, unlike B4A, where the tokener made by Initialize moves on to the next
        // value.
        m.setObject(toMap((JSONObject) new JSONTokener(text).nextValue()));
        return m;
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList((JSONArray) new JSONTokener(text).nextValue()));
        return l;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject)
            return toMap((JSONObject) o);
        if (o instanceof JSONArray)
            return toList((JSONArray) o);
        return o == JSONObject.NULL ? null : o;
    }

    private static java.util.Map<Object, Object> toMap(JSONObject jo) throws JSONException {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
        for (Iterator<String> it = jo.keys(); it.hasNext();) {
            String k = it.next();
            m.put(k, convert(jo.get(k)));
        }
        return m;
    }

    private static java.util.List<Object> toList(JSONArray ja) throws JSONException {
        ArrayList<Object> l = new ArrayList<Object>();
        for (int i = 0; i < ja.length(); i++)
            l.add(convert(ja.get(i)));
        return l;
    }
}
