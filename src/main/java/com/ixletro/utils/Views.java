package com.ixletro.utils;

import android.view.View;

/**
 * View lookup helper.
 */
public final class Views {
    private Views() {
    }

    public static View find(View view, int id) {
        return view.findViewById(id);
    }
}
