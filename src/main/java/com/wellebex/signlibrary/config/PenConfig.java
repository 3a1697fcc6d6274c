package com.wellebex.signlibrary.config;

import android.graphics.Color;

/** The pen that PaintView draws with: its size level (1 = thinnest) and its colour. */
public class PenConfig {
    public static int PAINT_SIZE_LEVEL = 1;
    public static int PAINT_COLOR = Color.BLACK;

    private PenConfig() {
    }
}
