/*
 * Covers settling and collecting payment through the inherited ShopScreens helpers, checking each
 * request's parameters with requests and params. settleToCashier settles order r5 with a parts
 * discount and continues on the cashier screen; both cash tests start from there. Other tests open
 * the cashier or the repair details directly, as the home's order list does for each order state.
 * The payment-code test renders under native graphics and decodes the QR bitmap with ZXing. The
 * last test counts the load requests made when the screen opens.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SettleInfoUpdateAgainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Settle an order with a parts discount, then take part of the amount in cash; a part's price in the repair details. */
@RunWith(RobolectricTestRunner.class)
public class SettleAndCashierTest extends ShopScreens {

    /** As the home's order list opens r5, in state "2", settled on to the cashier. */
    private RepairOrderUpdateActivity settleToCashier() {
        // Opened with the repairid and plate extras that the home's list passes.
        SettleUpdateActivity settle = open(SettleUpdateActivity.class,
                new Intent().putExtra("repairid", "r5").putExtra("platenumber", "粤B24680"));
        EditText partsDiscount = settle.findViewById(R.id.et_prod);
        partsDiscount.requestFocus();
        // Typing 10 shows a 180 discount straight away, before any request is made.
        partsDiscount.setText("10");
        assertEquals("优惠180元", ((TextView) settle.findViewById(R.id.tv_discountsProd)).getText().toString());
        settle.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONObject sent = params(requests("ZXBRepairAction.SerRepairSettlement").get(0));
        // The settlement goes out with 1780 received and payment type pt1.
        assertEquals("1780", sent.getString("receiveAmt"));
        assertEquals("pt1", sent.getString("paytypeid"));
        // The cashier screen that the settle screen started is returned for the cash tests.
        return follow(settle, RepairOrderUpdateActivity.class);
    }

    /** The customer's phone button calls at once with the call permission, and opens the dialer without it. */
    @Test
    public void callsTheCustomerOrDialsWithoutThePermission() {
        SettleUpdateActivity settle = open(SettleUpdateActivity.class,
                new Intent().putExtra("repairid", "r5").putExtra("platenumber", "粤B24680"));
        // No call permission has been granted yet, so the button opens the dialer.
        settle.findViewById(R.id.img_cusPhone).performClick();
        Intent dial = Shadows.shadowOf(settle).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().startsWith("tel:1"));
        // After granting CALL_PHONE, the same button places the call directly.
        Shadows.shadowOf(settle.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        settle.findViewById(R.id.img_cusPhone).performClick();
        assertEquals(Intent.ACTION_CALL, Shadows.shadowOf(settle).getNextStartedActivity().getAction());
    }

    @Test
    public void takesPartOfTheAmountInCash() {
        RepairOrderUpdateActivity cashier = settleToCashier();
        // After settling, the no-pay-URL block shows and the pay code is hidden; the state-3 test
        // expects the opposite.
        assertEquals(View.VISIBLE, cashier.binding.lrNonePayUrl.getVisibility());
        assertEquals(View.GONE, cashier.binding.lrPayCode.getVisibility());
        cashier.binding.tvCashOrder.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("现金", ((TextView) dialog.findViewById(R.id.tv_account)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_amt)).setText("1000");
        // Typing 1000 updates the owed text to 960 before anything is sent.
        assertEquals("¥960", ((TextView) dialog.findViewById(R.id.tv_owe)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONObject paid = params(requests("SerRepair.SerRepairSettlementOrCashier").get(0));
        assertEquals("1000", paid.getString("amt"));
        // The payment carries the typed amount and acc1, the account behind the cash label shown.
        assertEquals("acc1", paid.getString("accountid"));

        RepairOrderSucessActivity done = follow(cashier, RepairOrderSucessActivity.class);
        assertEquals("收银[粤B24680]", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Speech only happens after initialisation, so the shadow's init listener is called by
        // hand with SUCCESS.
        Shadows.shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("智修宝到账1000元", Shadows.shadowOf(speech).getLastSpokenText());
    }

    /** The repair details of r7: a part's new price goes out with its document ids, and the totals follow the reply. */
    @Test
    public void repairDetailsEditAPartsPrice() {
        SettleInfoUpdateAgainActivity detail = open(SettleInfoUpdateAgainActivity.class, new Intent().putExtra("repairid", "r7").putExtra("type", 1));
        // The parts tab is chosen first, so that row 0 is a part with a materials edit button.
        detail.findViewById(R.id.tv_prodInfo).performClick();
        settle();
        ListView lines = detail.findViewById(R.id.lv_projectAndProd);
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.img_edit_materials).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_chang02)).setText("95");
        edit.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONObject sent = params(requests("ZxbRepairAction.EditRepairSettlementProduct").get(0));
        assertEquals("95", sent.getString("price"));
        // The part's id a14 and the order id r7 go out with the new price.
        assertEquals("a14", sent.getString("id"));
        assertEquals("r7", sent.getString("mid"));
        // The parts total shows the edited price.
        assertEquals("¥95", ((TextView) detail.findViewById(R.id.tv_prod)).getText().toString());
    }

    /** A price typed with a leading zero, as "05", still makes the amount that goes out with it. */
    @Test
    public void repairDetailsAmountFollowsALeadingZeroPrice() {
        SettleInfoUpdateAgainActivity detail = open(SettleInfoUpdateAgainActivity.class, new Intent().putExtra("repairid", "r7").putExtra("type", 1));
        ListView lines = detail.findViewById(R.id.lv_projectAndProd);
        // Without switching tabs, row 0 offers the project edit button instead.
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.img_edit_project).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText price = edit.findViewById(R.id.et_chang02);
        price.requestFocus();
        price.setText("05");
        edit.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONObject sent = params(requests("SerRepair.UpdateSerRepairDetailById").get(0));
        // Price and amt are joined so that one assertion shows both: the price keeps the typed
        // "05" while amt is 5.
        assertEquals("05 5", sent.getString("price") + " " + sent.getString("amt"));
    }

    @Test
    public void refusesAnEmptyReceivedAmount() {
        RepairOrderUpdateActivity cashier = settleToCashier();
        cashier.binding.tvCashOrder.performClick();
        // The dialog is confirmed with its amount field left empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        assertEquals("请输入收款金额！", ShadowToast.getTextOfLatestToast());
        // An empty amount stops both the check request and the payment request.
        assertTrue(requests("SerRepair.SerRepairCashierCheck").isEmpty());
        assertTrue(requests("SerRepair.SerRepairSettlementOrCashier").isEmpty());
    }

    /** As the home's list opens an order in state "3": the payment code of the amount still due. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsThePaymentCodeOfTheAmountDue() throws Exception {
        RepairOrderUpdateActivity cashier = open(RepairOrderUpdateActivity.class,
                new Intent().putExtra("TITLE_KEY", "粤B33333").putExtra("repairid", "r6"));
        // Opening the screen asks for the payment URL of r6 with the 180 still due.
        JSONObject asked = params(requests("PaymentAction.GetPaymentUrlForZXB").get(0));
        assertEquals("r6", asked.getString("repairId"));
        assertEquals("180", asked.getString("amt"));
        assertEquals(View.VISIBLE, cashier.binding.lrPayCode.getVisibility());
        assertEquals(View.GONE, cashier.binding.lrNonePayUrl.getVisibility());
        // The QR image must be a BitmapDrawable; its pixels are copied into an int array of width
        // times height.
        Bitmap code = ((BitmapDrawable) cashier.binding.ivPayCode.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // PURE_BARCODE tells the reader the image holds nothing but the code, so it is read
        // without searching for it.
        Result read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
        // The code must encode the local server's pay address.
        assertEquals(server.url() + "/pay/zxb", read.getText());
    }

    /** As the home's list opens an order in state "4": one load, so each technician is named once. */
    @Test
    public void repairDetailLoadsItsTechniciansOnce() {
        open(SettleInfoUpdateAgainActivity.class, new Intent().putExtra("TITLE_KEY", "粤B12345")
                .putExtra("repairid", "r7").putExtra("type", 1));
        // Exactly one request of each shows that opening the screen loads only once.
        assertEquals(1, requests("ZxbRepairAction.GetRepairInfo").size());
        assertEquals(1, requests("ZxbRepairAction.GetRepairWorkers").size());
    }
}
