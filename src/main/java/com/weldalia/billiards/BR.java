package com.weldalia.billiards;

/**
 * CAUTION: Do not change this file.
 */
public class BR {
    /**
     * Only the default id exists; no layout declares binding variables.
     */
    public static final int _all = 0;
}
