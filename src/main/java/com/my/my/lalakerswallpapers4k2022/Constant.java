package com.my.my.lalakerswallpapers4k2022;

/**
 * The picked theme colour and the style that Methods.setColorTheme maps it to.
 */
public class Constant {
    public static int color;
    public static int theme = R.style.AppTheme;
}
