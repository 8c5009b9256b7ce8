/*
 * Robolectric tests of the contents list, driven through the real activity. Each test starts on
 * the list, taps rows through the ListView, and checks which page the reader's ViewPager shows by
 * reading its child views. The expected pages show that the image list runs in reverse: index i
 * shows drawable a(47 - i). The tests also check the ad count for list taps and that the static
 * image list is not refilled twice.
 */
package com.melranor.amirhafiz.qadlambakarain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Anwanat_fragmentTest {

    private MainActivity activity;

    @Before
    public void openContents() {
        // AdCounter is static and outlives each test in the same JVM, so it is reset to give every
        // ad threshold a known starting count.
        AppConfig.AdCounter = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(R.id.home_btn_frg_anwanat);
    }

    private void tap(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Idling the main looper runs the pending fragment transaction, so the new screen's views
        // exist before anyone looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewPager openRow(int row) {
        ListView list = activity.findViewById(R.id.anwant_lv);
        // No row view is passed; the position and the id are both the row number.
        list.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.read_book_vp);
    }

    /** The drawable of the page the pager shows now. */
    private int shownPage(ViewPager pager) {
        // The pager keeps neighbouring pages as children too. The shown page is the child whose
        // left edge equals the current scroll offset. The method returns 0 if no child lines up.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return shadowOf(page.getDrawable()).getCreatedFromResId();
            }
        }
        return 0;
    }

    @Test
    public void listShowsTheElevenTitlesInOrderInTheBookTypeface() {
        ListView list = activity.findViewById(R.id.anwant_lv);
        assertEquals(11, list.getAdapter().getCount());
        TextView first = (TextView) list.getAdapter().getView(0, null, list);
        TextView last = (TextView) list.getAdapter().getView(10, null, list);
        assertEquals("تعارف", first.getText().toString());
        assertEquals("قد بڑھانے کے مفید ورزشیں", last.getText().toString());
        // assertSame checks that the row uses the very Typeface object held by the AppConfig
        // singleton, not an equal copy.
        assertSame(AppConfig.getInstance().myTypeFace_Noorinastlique, first.getTypeface());
    }

    @Test
    public void tappedTitleOpensItsPageSwipesOnAndBackReturnsToListThenHome() {
        ViewPager pager = openRow(1);
        // Row 1 opens index 40, and 47 - 40 = 7 gives a7.
        assertEquals(40, pager.getCurrentItem());
        assertEquals(R.drawable.a7, shownPage(pager));

        long now = SystemClock.uptimeMillis();
        int width = pager.getWidth();
        // The drag runs from left to right. If the width were 500, it would press at 50, move
        // through 100, 200, 300 and 400, and lift at 499. That pulls in the page before the
        // current one.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width / 10, 100, 0));
        for (int x = width / 5; x < width; x += width / 5) {
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + width, MotionEvent.ACTION_UP, width - 1, 100, 0));
        // One second of looper time lets the settle animation after the fling finish its scheduled
        // steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // a frame's draw, which finishes the page's scroll
        // Index 39 gives 47 - 39 = 8, so the page shown is a8.
        assertEquals(39, pager.getCurrentItem());
        assertEquals(R.drawable.a8, shownPage(pager));

        // Each back press pops one screen: first reader to list, then list to home. So both
        // screens must have been added to the back stack.
        activity.onBackPressed();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Anwanat_fragment);
        activity.onBackPressed();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
    }

    @Test
    public void firstAndLastRowsOpenTheIntroductionAndPageThirtySeven() {
        assertEquals(R.drawable.a1, shownPage(openRow(0)));
        // Row 0 opens index 46, and 47 - 46 = 1 gives the introduction page a1.
        assertEquals(46, ((ViewPager) activity.findViewById(R.id.read_book_vp)).getCurrentItem());
        // Returns to the list so that another row can be tapped.
        activity.onBackPressed();
        // a37 is index 10 under the same reversed mapping.
        assertEquals(R.drawable.a37, shownPage(openRow(10)));
    }

    @Test
    public void everyTwentyFifthListTapShowsTheAd() {
        // From 23, the first open brings the count to 24 and logs nothing. The second open reaches
        // 25 and logs one show.
        AppConfig.AdCounter = 23;
        openRow(2);
        activity.onBackPressed();
        assertEquals(0, ShadowLog.getLogsForTag("InterstitialAd").size());
        openRow(2);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void pagesAreListedOnceAcrossVisits() {
        // The test starts from an empty list, then leaves and reopens the contents twice. Ending
        // with 47 entries means the list was filled once and not appended to on the second visit.
        Anwanat_fragment.ImagesArray.clear();
        activity.onBackPressed();
        tap(R.id.home_btn_frg_anwanat);
        activity.onBackPressed();
        tap(R.id.home_btn_frg_anwanat);
        assertEquals(47, Anwanat_fragment.ImagesArray.size());
        assertEquals(R.drawable.a47, (int) Anwanat_fragment.ImagesArray.get(0));
    }
}
