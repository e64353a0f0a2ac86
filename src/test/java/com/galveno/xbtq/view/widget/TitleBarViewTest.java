/*
 * Hosts TitleBarView in AqiActivity and checks the title text, whiteTitle replacing the title and
 * turning it white, and the iv_black icon finishing the activity.
 */
package com.galveno.xbtq.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.ui.activity.AqiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarViewTest {

    @Test
    public void titleBarShowsTitleTurnsWhiteAndBackFinishes() {
        AqiActivity activity = Robolectric.buildActivity(AqiActivity.class).setup().get();
        TitleBarView bar = activity.findViewById(R.id.title_bar);
        TextView title = bar.findViewById(R.id.tv_title);
        assertEquals("AQI等级指数", title.getText().toString());

        // whiteTitle both replaces the text and turns it white.
        bar.whiteTitle("降雨趋势");
        assertEquals("降雨趋势", title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());

        // Clicking iv_black must finish the activity that hosts the bar.
        bar.findViewById(R.id.iv_black).performClick();
        assertTrue(activity.isFinishing());
    }
}
