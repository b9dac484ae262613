/*
 * Builds a colour picker from the COLORS resources: onCreate adds one square view per colour to
 * the colors grid. A click stores the resolved colour in Constant.color and lets
 * Methods.setColorTheme map it to Constant.theme. It then starts MainActivity and finishes this
 * screen. Themes are applied in onCreate, so the new theme shows only on screens created after the
 * click.
 */
package com.my.my.lalakerswallpapers4k2022;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a swatch for each theme colour; picking one applies its theme and shows the main screen
 * again in it.
 */
public class SettingsActivity extends AppCompatActivity {
    private static final int[] COLORS = {R.color.amber, R.color.black, R.color.blue, R.color.bluee,
            R.color.brown, R.color.gray, R.color.green, R.color.grey, R.color.lime, R.color.lgreen,
            R.color.orange, R.color.pink, R.color.red, R.color.violet, R.color.skyblue, R.color.cyan,
            R.color.teal, R.color.yellow, R.color.darpink, R.color.dorange};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView, or the inflated views keep
        // the previous theme's attributes.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        GridLayout colors = findViewById(R.id.colors);
        // Four swatches fit across the screen width; on a 1080-pixel-wide screen, for example,
        // each swatch is 270 pixels square.
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        for (int color : COLORS) {
            // The ARGB value, not the resource id, is kept, and it is what Constant.color receives
            // on a click.
            final int value = getResources().getColor(color);
            View swatch = new View(this);
            swatch.setBackgroundColor(value);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Constant.color = value;
                    new Methods().setColorTheme();
                    // CLEAR_TOP finishes the main screen below, so it is created again in the new theme.
                    Intent intent = new Intent(SettingsActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            });
            colors.addView(swatch, size, size);
        }
    }
}
