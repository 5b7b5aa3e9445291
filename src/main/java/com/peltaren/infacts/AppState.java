package com.peltaren.infacts;

/**
 * Shared mutable paging state. end starts at 2, equal to pageLimit.
 */
public class AppState {
    public static Story selectedStory;
    public static int page;

    public static int pageLimit = 2;
    public static int end = 2;

    public static int count;
    public static int start;
}
