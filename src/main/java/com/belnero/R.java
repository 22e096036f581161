package com.belnero;

/**
 * Helper class with utility methods to access strings the same way than with the resources way.
 */
public final class R {

    // Private constructor.
    private R() {

    }

    /**
     * Helper class to access strings as if they were resources.
     */
    public static final class string {

        // Hello resource.
        public static final int hello = 2132017362;

        // Library package name.
        public static final int lib_name = 2132017388;

        // Private constructor.
        private string() {

        }
    }
}
