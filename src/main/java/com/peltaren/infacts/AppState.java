package com.peltaren.infacts;

/**
 * Shared mutable paging state. end starts at 2, equal to videoEnd.
 */
public class AppState {
    public static Story selectedStory;
    public static int page;

    public static int videoEnd = 2;
    public static int end = 2;

    public static int videoStart;
    public static int start;
}
