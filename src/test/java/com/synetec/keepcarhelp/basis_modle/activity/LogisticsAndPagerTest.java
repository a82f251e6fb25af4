package com.synetec.keepcarhelp.basis_modle.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A delivery's tracking and the picture pager, two screens nothing in the app opens. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsAndPagerTest extends ShopScreens {

    /** A quote order's delivery (no "ss": sq_id): state 2 reads 在途中, the count drops its ".0", each stop is listed. */
    @Test
    public void tracksADelivery() {
        ViewLogisticsActivity logistics = open(ViewLogisticsActivity.class, new Intent().putExtra("id", "s1"));
        assertEquals("在途中", ((TextView) logistics.findViewById(R.id.tv_logistics_status)).getText().toString());
        assertEquals("2项", ((TextView) logistics.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(2, ((ListView) logistics.findViewById(R.id.lv_route)).getAdapter().getCount());
        assertEquals("s1", params(requests("WOrderAction.GetDeliveryShipping").get(0)).getString("sq_id"));
    }

    /** The image pager opens on the picture asked for. */
    @Test
    public void pagerOpensOnThePictureAsked() {
        ViewPagerActivity pager = open(ViewPagerActivity.class, new Intent()
                .putExtra("mUrls", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg"))).putExtra("position", 1));
        ViewPager vp = (ViewPager) ((android.view.ViewGroup) pager.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals(1, vp.getCurrentItem());
    }
}
