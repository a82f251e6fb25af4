/*
 * Drives the car reception screens under Robolectric, reading each order back from the app's
 * requests. A vehicle centre opened for a plate shows its visit figures. Its maintain entry leads
 * to the reception form, which refuses an empty mileage and then submits an order that leads on to
 * the quotation. A plate passed with tag 2 reaches the same form carrying the stored car's brand.
 * A wash order must get a project and then washers, fed in through answer, before it is sent.
 * Started screens are followed with next, and request parameters are checked with sent.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.modle.JobMoreSelectModel;
import com.synetec.keepcarhelp.workbench_modle.activity.WashBusinessActivity;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** From the vehicle centre a car is received (接车) and handed to the quotation; the quick car-wash order. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveCarTest extends ReceptionScreens {
    @Test
    public void receivesACarAndOpensItsQuotation() throws Exception {
        // The plate extra picks the car the centre loads, and the same plate later comes back as
        // the order's platenumber.
        Activity centre = open(JoinCarOfferUpdateActivity.class,
                new Intent().putExtra("myCarCode", "粤B67890"));
        settle();
        // 车辆中心：进店次数、未到店天数、累计消费、欠款
        int[] figures = {R.id.tv_intoShop, R.id.tv_non_arrival, R.id.tv_consumption, R.id.tv_cusDebt};
        StringBuilder shown = new StringBuilder();
        // Each figure is followed by one space, so the four values join as "1 45 680 0 ", trailing
        // space included.
        for (int id : figures) shown.append(((TextView) centre.findViewById(id)).getText()).append(' ');
        assertEquals("1 45 680 0 ", shown.toString());
        centre.findViewById(R.id.lr_maintain).performClick();
        // next opens whatever the centre started last, so it must come after the click that starts
        // the form.
        Activity form = next(centre);
        assertEquals(ClinetJoinCarActivity.class, form.getClass());
        // After loading, the last-service text is compared with a day count from a fixed last
        // visit to today, computed at run time so the expectation moves with the clock.
        settle();
        // 距上次到店（2024-05-02）的天数
        assertEquals(ChronoUnit.DAYS.between(LocalDate.of(2024, 5, 2), LocalDate.now()) + "天",
                ((TextView) form.findViewById(R.id.tv_lastService)).getText().toString());

        // 里程是必填项（GetRequireFieldInfo: intoMile），空着就不接车
        EditText mileage = (EditText) form.findViewById(R.id.et_mileage);
        mileage.setText("");
        form.findViewById(R.id.tv_sure).performClick();
        assertEquals("里程必须要填写", ShadowToast.getTextOfLatestToast());
        // sent returns null when the action was never requested, so this proves the empty-mileage
        // check stops the form before the car-state request.
        assertNull(sent("ZXBRepairAction.GetServerCarState"));

        mileage.setText("23500");
        form.findViewById(R.id.tv_sure).performClick();
        settle();
        // 这辆车还有在厂工单：确认继续添加
        dialogView("继续添加").performClick();
        settle();
        // Entrymile is the text typed above; serverid and the contact fields are not typed in this
        // test, so they come from what the screens loaded for the plate.
        JSONObject order = sent("SerRepair.AddSerRepair");
        assertEquals("粤B67890", order.getString("platenumber"));
        assertEquals("102", order.getString("serverid"));
        assertEquals("23500", order.getString("entrymile"));
        assertEquals("李娜", order.getString("linkname"));
        assertEquals("13800000002", order.getString("linkmobie"));

        // dialogView matches on trimmed text and returns null when nothing matches, so a missing
        // dialog fails here with an exception; the equality also requires the untrimmed text to
        // have no surrounding spaces.
        assertEquals("今日接待第3部车辆", ((TextView) dialogView("今日接待第3部车辆")).getText().toString());
        dialogView("进入报价").performClick();
        // The quote intent is only read, never opened, so the quotation screen does not run in
        // this test.
        Intent quote = shadowOf(form).getNextStartedActivity();
        assertEquals(AddJoinProjectQuoteUpdateActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("r3", ((ClientRecordParamtModle) quote.getSerializableExtra("clientRecordParamtModle")).repairid);
    }

    /** A plate read by the home's camera (tag 2) takes the stored car, its brand included, to the reception form. */
    @Test
    public void scannedPlateKeepsTheStoredCar() {
        // Tag 2 makes the jump screen forward during setup, so its started intent is there without
        // any click.
        Activity scan = open(DrivingLicenseJumpUpdateActivity.class, new Intent().putExtra("tag", 2).putExtra("myCarCode", "粤B67890"));
        Intent form = shadowOf(scan).getNextStartedActivity();
        assertEquals(ClinetJoinCarActivity.class.getName(), form.getComponent().getClassName());
        // Only the plate and the tag are passed in, so the brand must come from the stored car.
        assertEquals("大众 朗逸", ((ClientRecordParamtModle) form.getSerializableExtra("clientRecordParamtModle")).carBrand);
    }

    @Test
    public void opensAWashOrderWithItsProjectAndWashers() throws Exception {
        // The model carries only the plate and the service id; serverid reappears in the wash
        // order sent at the end.
        ClientRecordParamtModle car = new ClientRecordParamtModle();
        car.carNums = "粤B67890";
        car.serverid = "102";
        Activity wash = open(WashBusinessActivity.class, new Intent().putExtra("clientRecordParamtModle", car));

        // The first click checks the project, and the one after the project pick checks the
        // washers, so the validation order is project, then washers.
        wash.findViewById(R.id.tv_ok).performClick();
        assertEquals("洗车项目不能为空！", ShadowToast.getTextOfLatestToast());

        wash.findViewById(R.id.lr_project).performClick();
        // answer consumes the result request made by the click just before it, so the click must
        // come first; the extras mimic what the project picker returns.
        answer(wash, new Intent().putExtra("name", "精致洗车").putExtra("pid", "p9").putExtra("amt", "30")
                .putExtra("normaltime", "1").putExtra("normalprice", "30").putExtra("commissionrate", "10"));
        wash.findViewById(R.id.tv_ok).performClick();
        assertEquals("洗车人员不能为空！", ShadowToast.getTextOfLatestToast());

        JobMoreSelectModel washer = new JobMoreSelectModel();
        washer.userid = "1002";
        washer.username = "刘接待";
        washer.organizeid = "dp1";
        ArrayList<JobMoreSelectModel> washers = new ArrayList<>();
        washers.add(washer);
        wash.findViewById(R.id.lr_washMan).performClick();
        // The washer list goes back as a serializable ArrayList under mUserIdTemp, as the washer
        // picker returns it.
        answer(wash, new Intent().putExtra("mUserIdTemp", washers));
        wash.findViewById(R.id.tv_ok).performClick();
        settle();

        JSONObject order = sent("SerRepair.AddSerRepairWash");
        assertEquals("102", order.getString("serverid"));
        assertEquals("p9", order.getString("projectId"));
        // Workers go out as a JSON array string, so it is parsed back and the first worker's
        // userid is compared.
        assertEquals("1002", JSON.parseArray(order.getString("workers")).getJSONObject(0).getString("userid"));
        assertEquals(MainUpdateActivity.class.getName(), shadowOf(wash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The picked screen answers RESULT_OK with data, as the project and washer pickers do. */
    private static void answer(Activity from, Intent data) {
        // Taking the request consumes it, so each call pairs with exactly one click; with nothing
        // started for a result it yields null and the next line throws.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        // The result is delivered against the captured intent, so the screen's result handler sees
        // the request code it used when it started the picker.
        shadowOf(from).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }
}
