/*
 * Builds a quote sheet through four screens. A car is picked for RepairdOfferActivity through an
 * activity result and the sheet is saved. On RepairdOfferConfirmActivity a project is added, then
 * a part is added with its quantity. Finally the list of parts already on the sheet is opened.
 * Each step is checked through the SerQuoteAction request parameters after settle. Ids returned by
 * earlier replies flow into later requests: sheet q1 is used when adding the project, and arrange
 * qa1 is used when adding the part.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SelectVehicleUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A quote sheet for a car from its file, a project and a part added to it, the parts list. */
@RunWith(RobolectricTestRunner.class)
public class RepairdOfferTest extends ShopScreens {

    /** Taps the view with id in row of the list (rows as the adapter builds them). */
    private static void tapInRow(ListView list, int row, int id) {
        // getAdapter on a list with headers returns an adapter whose positions include them, so
        // the row is offset by the header count. Views are built fresh with no convertView.
        list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list).findViewById(id).performClick();
    }

    @Test
    public void quoteSheetForACarWithAProjectAndAPart() {
        RepairdOfferActivity offer = open(RepairdOfferActivity.class, new Intent());
        offer.findViewById(R.id.lr_carList).performClick();
        Intent pick = shadowOf(offer).getNextStartedActivity();
        assertEquals(SelectVehicleUpdateActivity.class.getName(), pick.getComponent().getClassName());
        // The car picker is started with the isRepairdOffer flag. Its result is delivered back by
        // hand below, carrying the car under "workbench_carListModle".
        assertEquals(true, pick.hasExtra("isRepairdOffer"));
        Workbench_CarListModle car = new Workbench_CarListModle();
        car.id = "101";
        car.customerid = "c1";
        car.platenumber = "粤B12345";
        car.name = "张伟";
        car.mobileno = "13800000001";
        car.bullet = "丰田 卡罗拉 2018款 1.2T";
        shadowOf(offer).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("workbench_carListModle", car));
        offer.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONObject saved = params(requests("SerQuoteAction.SaveQuoteInfo").get(0));
        assertEquals("粤B12345", saved.getString("platenumber"));
        // serverid carries the car's id, 101, from the picked model.
        assertEquals("101", saved.getString("serverid"));
        assertEquals("13800000001", saved.getString("custmobile"));

        RepairdOfferConfirmActivity sheet = follow(offer, RepairdOfferConfirmActivity.class);
        // The saved sheet's id q1 comes from the save reply and reaches the confirm screen, which
        // reads it from its mid field.
        assertEquals("q1", sheet.mid);
        ListView projects = sheet.findViewById(R.id.xLv);
        // Row 1 is used to reach the add-project button, and in the picker row 1's add button
        // sends project p2 under sheet q1.
        tapInRow(projects, 1, R.id.tv_addProject);
        RepairdOfferConfirmAddProjectActivity addProject = follow(sheet, RepairdOfferConfirmAddProjectActivity.class);
        tapInRow((ListView) addProject.findViewById(R.id.xLv), 1, R.id.tv_add);
        settle();
        JSONObject project = params(requests("SerQuoteAction.AddQuoteArrage").get(0));
        assertEquals("q1", project.getString("mid"));
        assertEquals("p2", project.getString("projectId"));

        // The add-part button of row 0 is what ties the part to arrange qa1.
        tapInRow(projects, 0, R.id.tv_addProd);
        RepairdOfferAddProdActivity addProd = follow(sheet, RepairdOfferAddProdActivity.class);
        tapInRow((ListView) addProd.findViewById(R.id.xLv), 1, R.id.tv_add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_chang01)).setText("2");
        // Typing quantity 2 fills the third field with 90 straight away. The sent price is 45, so
        // 90 is 2 × 45.
        assertEquals("90", ((EditText) dialog.findViewById(R.id.et_chang03)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONObject part = params(requests("SerQuoteAction.AddQuoteProduct").get(0));
        assertEquals("qa1", part.getString("arrageId"));
        assertEquals("g2", part.getString("prodId"));
        assertEquals("2", part.getString("qty"));
        assertEquals("45", part.getString("price"));

        // tv_select opens the parts already on the sheet. Two rows are listed, and the second is
        // 机油滤清器.
        addProd.findViewById(R.id.tv_select).performClick();
        RepairdOfferYetProdActivity parts = follow(addProd, RepairdOfferYetProdActivity.class);
        ListView list = parts.findViewById(R.id.xLv);
        // Only data rows are counted; the header and footer positions are taken off the adapter
        // count.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        TextView name = list.getAdapter().getView(1 + list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_prodName);
        assertEquals("机油滤清器", name.getText().toString());
    }
}
