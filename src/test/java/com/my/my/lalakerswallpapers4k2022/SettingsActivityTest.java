/*
 * Checks the colour picker and the mapping from colour to theme under Robolectric. The first test
 * clicks the red swatch, checks the chosen theme and that settings finishes, then starts
 * MainActivity from the intent it sent and reads the toolbar colour. Constant holds static state
 * shared by every test in the run, so resetTheme restores its colour and theme after each test.
 */
package com.my.my.lalakerswallpapers4k2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The colour compared with swatch backgrounds and with the toolbar; clicking the swatch with
     * this value must select AppTheme_red.
     */
    private static final int RED = 0xFFF44336;

    @After
    public void resetTheme() {
        Constant.color = 0;
        Constant.theme = R.style.AppTheme;
    }

    @Test
    public void pickedColourShowsMainScreenInItsTheme() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        GridLayout colors = settings.findViewById(R.id.colors);
        // One swatch per entry of SettingsActivity.COLORS, twenty in all.
        assertEquals(20, colors.getChildCount());
        for (int i = 0; i < colors.getChildCount(); i++) {
            View swatch = colors.getChildAt(i);
            if (((ColorDrawable) swatch.getBackground()).getColor() == RED) {
                swatch.performClick();
            }
        }
        assertEquals(R.style.AppTheme_red, Constant.theme);
        assertTrue(settings.isFinishing());

        Intent main = shadowOf(settings).getNextStartedActivity();
        // Building from the sent intent runs MainActivity's onCreate with Constant.theme already
        // set, as on a device.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        Toolbar toolbar = controller.get().findViewById(R.id.toolbar);
        assertEquals(RED, ((ColorDrawable) toolbar.getBackground()).getColor());
        controller.pause().stop();
    }

    @Test
    public void unlistedColourGivesPlainAppTheme() {
        // A colour that no swatch offers must reset the theme to AppTheme, even when another theme
        // was set before.
        Constant.color = 0xFF123456;
        Constant.theme = R.style.AppTheme_red;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }
}
