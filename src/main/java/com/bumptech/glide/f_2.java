package com.bumptech.glide;

import android.view.View;

/**
 * Finds a view of a bound layout by id, or null when the layout lacks it.
 */
public final class f_2 {
    private f_2() {
    }

    public static View m(int id, View root) {
        return root.findViewById(id);
    }
}
