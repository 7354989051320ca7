/*
 * Exercises BaseCenterDialog through a minimal subclass whose content is a bare View:
 * setWidthRatio sizes the content's parent as a fraction of screen width, and a click on the outer
 * root cancels the dialog only after setCanceledOnTouch(true).
 */
package com.ec.ke.shen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseCenterDialogTest {

    private View content;
    private BaseCenterDialog dialog;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = new View(activity);
        dialog = new BaseCenterDialog(activity) {
            @Override
            public View createContentView() {
                return content;
            }

            @Override
            public void initView() {
            }
        };
    }

    private void show() {
        dialog.show();
        // Runs queued main-looper work so the dialog's window and layout exist before any
        // assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void widthRatioSizesTheContent() {
        dialog.setWidthRatio(0.5f);
        show();
        int screenWidth = content.getResources().getDisplayMetrics().widthPixels;
        // The width is read from the content's parent, the container the dialog wraps the content
        // in; at 0.5 a 1080 px screen gives 540.
        assertEquals(screenWidth / 2, ((View) content.getParent()).getLayoutParams().width);
    }

    @Test
    public void clickOutsideCancelsOnlyWhenAsked() {
        show();
        // Two parents up is the outer view whose click may cancel; the first click, with
        // canceledOnTouch still off, must leave the dialog showing.
        View root = (View) content.getParent().getParent();
        root.performClick();
        assertTrue(dialog.isShowing());

        dialog.setCanceledOnTouch(true);
        root.performClick();
        assertFalse(dialog.isShowing());
    }
}
