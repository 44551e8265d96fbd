package com.bravabex;

/** A module whose code is missing from the project: only the members other modules use. */
public class actoffline2 {
    public static actoffline2 mostCurrent;
    /**
     * Sets nothing and returns an empty string; repeated calls are harmless.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
