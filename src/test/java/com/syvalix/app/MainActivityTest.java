/*
 * Runs the launch activity under Robolectric and checks what it displays, then walks every
 * generated resource id to confirm the application resources map each one back to its own name.
 */
package com.syvalix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsScreen() {
        // setupActivity drives creation through resume; the cast fails unless the layout's root
        // view is an ImageView.
        ImageView image = (ImageView) shadowOf(Robolectric.setupActivity(MainActivity.class)).getContentView();
        assertEquals(R.drawable.screen, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyIdResolves() throws Exception {
        var resources = RuntimeEnvironment.getApplication().getResources();
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // getInt(null) reads each static id, whose resolved name must equal
                // "package:type/entry" built from the nested class and field names.
                assertEquals("com.syvalix.app:" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(field.getInt(null)));
            }
        }
        // The port resource must hold exactly 8081.
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    }
}
