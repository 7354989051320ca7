/*
 * Calls the private static findViewByKeyword by reflection with a plain Object as both class and
 * instance, the keyword game and the int 3, and expects null, since a bare Object offers nothing
 * to find.
 */
package com.ec.ke.shen;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class ViewLocatorTest {

    @Test
    public void keywordSearchOverUnreadableChildrenFindsNothing() throws Exception {
        Method find = ViewLocator.class.getDeclaredMethod("findViewByKeyword",
                Class.class, Object.class, String.class, int.class);
        find.setAccessible(true);
        assertNull(find.invoke(null, Object.class, new Object(), "game", 3));
    }
}
