/*
 * Opens the vehicle selection list in reservation mode (tag 1 plus the professional flag) and
 * reads its two rows from the adapter inside the header wrapper. The second row is approved
 * through its confirm dialog. The first row is received, and the reception form must carry that
 * reservation's id into the order it sends. Each step is checked through the last request of its
 * action, read with sent.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp_professiona.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's reservation list; one reservation is approved, another received into the reception form. */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest extends ReceptionScreens {
    @Test
    public void approvesOneReservationAndReceivesAnother() throws Exception {
        Activity list = open(SelectVehicleUpdateActivity.class,
                new Intent().putExtra("tag", 1).putExtra("isProfessionaJoinCar", true));
        settle();
        ListView lv = (ListView) list.findViewById(R.id.xListView);
        // The cast holds only while the list has header or footer views; the wrapped adapter
        // counts data rows alone, so 2 means two reservations.
        ListAdapter rows = ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        assertEquals(2, rows.getCount());
        View waiting = rows.getView(1, null, lv);
        assertEquals("粤B67890", ((TextView) waiting.findViewById(R.id.tv_paiName)).getText().toString());

        // 待审核的预约：审核
        ((TextView) waiting.findViewById(R.id.tv_aduitTag)).performClick();
        dialogView(R.id.tv_confirm).performClick();
        settle();
        JSONObject approved = sent("SerRepair.RefuseSerRepairReceive");
        assertEquals("y2", approved.getString("repairid"));
        // Approval goes out through this action with state "-2" and the reservation's repairid.
        assertEquals("-2", approved.getString("state"));

        // 待接车的预约：接车，接车单带上预约单 id
        rows.getView(0, null, lv).findViewById(R.id.tv_aduitTag).performClick();
        settle();
        Activity form = next(list);
        assertEquals(ClinetJoinCarActivity.class, form.getClass());
        // The rid extra is the reservation id that the order must carry at the end.
        assertEquals("y1", form.getIntent().getStringExtra("rid"));
        settle();
        form.findViewById(R.id.tv_sure).performClick();
        // The form's confirm dialog must be accepted before the AddSerRepair request is made.
        dialogView(R.id.tv_confirm).performClick();
        settle();
        JSONObject order = sent("SerRepair.AddSerRepair");
        assertEquals("y1", order.getString("rid"));
        assertEquals("粤B33333", order.getString("platenumber"));
    }
}
