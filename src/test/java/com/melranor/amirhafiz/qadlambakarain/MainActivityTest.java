/*
 * Starts the activity from a cleared AppConfig and checks three things: home is in the content
 * frame, its contents button exists, and onCreate rebuilt the singleton with the book typeface
 * loaded.
 */
package com.melranor.amirhafiz.qadlambakarain;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsHomeScreenWithTheBookTypeface() {
        // The singleton is static and would survive from earlier tests. Clearing it proves that
        // this launch creates it.
        AppConfig.mAppConfigInstance = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
        assertNotNull(activity.findViewById(R.id.home_btn_frg_anwanat));
        assertNotNull(AppConfig.getInstance().myTypeFace_Noorinastlique);
    }
}
