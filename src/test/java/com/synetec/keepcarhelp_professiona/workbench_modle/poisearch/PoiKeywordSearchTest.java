/*
 * Drives the place search screen directly through Robolectric, with the city passed as an extra
 * and no shared base class. Typing a keyword brings up tips once the main looper idles, and
 * picking a tip writes its name into the keyword field. Confirming returns a serialized place
 * model with RESULT_OK. An address passed in as poiName is placed through the keyword-search
 * fallback, and an empty keyword is refused by both buttons.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.poisearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A place is found by city and keyword and handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class PoiKeywordSearchTest {

    /** Typing shows tips; the picked tip is located and returned as the result. */
    @Test
    public void searchesAKeywordAndReturnsThePickedPlace() {
        Activity search = Robolectric.buildActivity(PoiKeywordSearchActivity.class,
                new Intent().putExtra("city", "深圳")).setup().get();
        ((TextView) search.findViewById(R.id.keyWord)).setText("北站");
        // Setting the text does not show tips by itself; they arrive through the main looper, so
        // it must idle before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ListView tips = search.findViewById(R.id.lv_search);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(1, tips.getAdapter().getCount());
        // The tip at position 0, the only one, replaces the typed keyword with the tip's full
        // name.
        shadowOf(tips).performItemClick(0);
        assertEquals("深圳北站", ((TextView) search.findViewById(R.id.keyWord)).getText().toString());

        search.findViewById(R.id.tv_sure).performClick();
        // The search behind confirm completes on the main looper, so it is idled before the result
        // code is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // The place is returned as a serialized model, with latitude and longitude held as
        // strings.
        PoiKeywordSearchModle place = (PoiKeywordSearchModle) shadowOf(search).getResultIntent().getSerializableExtra("poiKeywordSearchModle");
        assertEquals("深圳北站", place.poiName);
        assertEquals("22.609725", place.latitude);
        assertEquals("114.029113", place.longitude);
    }

    /** An address the geocoder can't place is looked up by keyword; the first hit is returned. */
    @Test
    public void anAddressTheGeocoderCannotPlaceFallsBackToTheKeywordSearch() {
        Activity search = Robolectric.buildActivity(PoiKeywordSearchActivity.class,
                new Intent().putExtra("city", "深圳").putExtra("poiName", "华强北路")).setup().get();
        search.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        PoiKeywordSearchModle place = (PoiKeywordSearchModle) shadowOf(search).getResultIntent().getSerializableExtra("poiKeywordSearchModle");
        assertEquals("华强北路", place.poiName);
        // Only the latitude is checked for the fallback's first hit.
        assertEquals("22.5437", place.latitude);
    }

    /** An empty keyword is refused by search and by confirm; nothing is returned. */
    @Test
    public void refusesAnEmptyKeyword() {
        Activity search = Robolectric.buildActivity(PoiKeywordSearchActivity.class,
                new Intent().putExtra("city", "深圳")).setup().get();
        // The search button and confirm refuse an empty keyword with different messages.
        search.findViewById(R.id.searchButton).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.tv_sure).performClick();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        // The screen keeps running, so no result is returned.
        assertFalse(search.isFinishing());
    }
}
