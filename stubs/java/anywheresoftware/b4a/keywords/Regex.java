// Replacement for the B4A runtime's Regex keyword group: java.util.regex with B4A's names.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
    public static String[] Split(String pattern, String text) {
        String[] s = Pattern.compile(pattern).split(text);
        return s.length == 1 && s[0].length() == 0 ? new String[0] : s;
    }

    public static MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern).matcher(text));
        return m;
    }

    /**
     * This stub offers only Find, unlike B4A's Matcher, which also has Match, Group, GroupCount,
     * GetStart and GetEnd.
     */
    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        public boolean Find() {
            return getObject().find();
        }
    }
}
