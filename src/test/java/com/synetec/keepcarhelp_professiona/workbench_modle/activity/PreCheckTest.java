/*
 * Walks the pre-check of order r3 through PhotoDetectionWithoutCheckActivity: marking an item,
 * attaching a picture, saving, and opening the report. openCheck builds the order extra used by
 * both tests, and text reads a TextView out of a list row. Rows are built through the adapter with
 * a null convertView, so each call reflects the adapter's current data. Results started by a
 * screen are handed back with receiveResult, and follow moves from one screen to the screen it
 * started.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp.basis_modle.activity.AddSelectImageViewActivity;
import com.synetec.keepcarhelp.workbench_modle.activity.AddProjectActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The plan check of order r3, two items, the front bumper found faulty, a picture, saved; the report shows them. */
@RunWith(RobolectricTestRunner.class)
public class PreCheckTest extends ShopScreens {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private PhotoDetectionWithoutCheckActivity openCheck() {
        ClientRecordParamtModle order = new ClientRecordParamtModle();
        order.repairid = "r3";
        order.carNums = "粤B12345";
        order.serverid = "101";
        order.planId = "pl1";
        order.pag = 1;
        // planId pl1 comes back later as the checkid of the saved pre-check.
        return open(PhotoDetectionWithoutCheckActivity.class, new Intent().putExtra("clientRecordParamtModle", order));
    }

    @Test
    public void checksTwoItemsWithAPictureAndShowsTheReport() throws Exception {
        PhotoDetectionWithoutCheckActivity check = openCheck();
        ListView items = check.findViewById(R.id.lv);
        // The plan served for this order has two check items.
        assertEquals(2, items.getAdapter().getCount());
        // Clicking tv_isNormal on a freshly built row 0 sends UpdateRepairPrecheck for that item.
        items.getAdapter().getView(0, null, items).findViewById(R.id.tv_isNormal).performClick();
        settle();
        // The call carries the item's own id, i1, not the plan id.
        assertEquals("i1", params(requests("ZxbRepairAction.UpdateRepairPrecheck").get(0)).getString("checkid"));
        // Rebuilding row 0 shows 异常, so the adapter's data changed and not only the clicked view.
        assertEquals("异常", text(items.getAdapter().getView(0, null, items), R.id.tv_isNormal));

        check.findViewById(R.id.lr_photo).performClick();
        // lr_photo opens a popup list of picture sources; entry 2 opens the album screen.
        ListView ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        ways.performItemClick(null, 2, 2);
        Intent album = shadowOf(check).getNextStartedActivity();
        assertEquals(AddSelectImageViewActivity.class.getName(), album.getComponent().getClassName());
        File picture = new File(check.getCacheDir(), "door.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40×30 JPEG is written so the chosen path points at a readable image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getAbsolutePath());
        // The chosen path goes back under the extra "result", as the album's RESULT_OK.
        shadowOf(check).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", chosen));

        // tv_right_txt saves the check with its picture.
        check.findViewById(R.id.tv_right_txt).performClick();
        settle();
        JSONObject saved = params(requests("ZxbRepairAction.AddSerPreviewRes").get(0));
        assertEquals("r3", saved.getString("repairid"));
        assertEquals("pl1", saved.getString("checkid"));
        // The picture's url contains /upload/, so it was sent to the server before the save call.
        assertTrue(JSON.parseArray(saved.getString("urls")).getJSONObject(0).getString("url").contains("/upload/"));
        // tv_photo in the dialog shown after saving leads on to the report.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();

        LookReportActivity report = follow(check, LookReportActivity.class);
        // The header shows the plate and 56000, separated by a space.
        assertEquals("粤B12345 56000", ((TextView) report.findViewById(R.id.tv_carNums)).getText().toString());
        // The fault count of 1 matches the one item marked 异常.
        assertEquals("故障(1)", ((TextView) report.findViewById(R.id.tv_remark_click)).getText().toString());
        ListView lines = report.findViewById(R.id.lv);
        assertEquals("前保险杠", text(lines.getAdapter().getView(0, null, lines), R.id.tv_part));
        // The normal tab reloads the same ListView, whose first row then shows 左前门.
        report.findViewById(R.id.tv_normal_click).performClick();
        settle();
        assertEquals("左前门", text(lines.getAdapter().getView(0, null, lines), R.id.tv_part));
    }

    /** Projects picked for a checked item go back to the item; the order gets none of them from the picker. */
    @Test
    public void projectsPickedForAnItemAreNotAddedToTheOrder() {
        PhotoDetectionWithoutCheckActivity check = openCheck();
        ListView items = check.findViewById(R.id.lv);
        // Clicking item 0 opens its phenomenon screen.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        PhotoDetectionWithoutCheckPhenomenonActivity item = follow(check, PhotoDetectionWithoutCheckPhenomenonActivity.class);
        item.findViewById(R.id.tv_selectproject).performClick();
        AddProjectActivity projects = follow(item, AddProjectActivity.class);
        ListView list = projects.findViewById(R.id.xListView);
        // Row 2 of the project picker is chosen.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        projects.findViewById(R.id.tv_add).performClick();
        settle();
        assertTrue(projects.isFinishing());
        // The picker finishes without sending RepairArragesAdd.
        assertTrue(requests("ZxbRepairAction.RepairArragesAdd").isEmpty());
    }
}
