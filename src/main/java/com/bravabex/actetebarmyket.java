package com.bravabex;

/** A module whose code is missing from the project: only the members other modules use. */
public class actetebarmyket {
    /**
     * Nothing in this class assigns it, so it stays null.
     */
    public static actetebarmyket mostCurrent;
    public static String _process_globals() throws Exception {
        return "";
    }
}
