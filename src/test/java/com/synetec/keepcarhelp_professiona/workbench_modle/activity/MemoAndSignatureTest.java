/*
 * Submits memos from SureVioceDialogAddActivity and a touch-drawn signature from
 * SignatureActivity, then checks the parameters each sends. openMemoForm gives every memo form the
 * same order, whose repairid comes back in the request. Both memo submissions go through one
 * recorded call list, so the second is read at index 1. Native graphics mode lets the signature
 * pad's drawing produce real pixels for the saved image.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** A memo by text, and one with a recorded clip; the customer signs by touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemoAndSignatureTest extends ShopScreens {

    private SureVioceDialogAddActivity openMemoForm() {
        ClientRecordParamtModle order = new ClientRecordParamtModle();
        order.repairid = "r2";
        order.carNums = "粤B67890";
        return open(SureVioceDialogAddActivity.class, new Intent().putExtra("clientRecordParamtModle", order));
    }

    @Test
    public void addsATextMemoAndOneWithAClip() throws Exception {
        // The first form sends text only, with no recorded clips.
        SureVioceDialogAddActivity form = openMemoForm();
        ((EditText) form.findViewById(R.id.et)).setText("客户要求保留旧刹车片");
        form.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONObject text = params(requests("ZXBRepairAction.RepairCommentsAdd").get(0));
        assertEquals("r2", text.getString("repairId"));
        assertEquals("客户要求保留旧刹车片", text.getString("comments"));
        // With no clips, voices is still sent, as an empty JSON array string.
        assertEquals("[]", text.getString("voices"));
        // A successful save sets RESULT_OK on the form.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());

        // A fresh form for the second memo; its request becomes entry 1 of RepairCommentsAdd.
        form = openMemoForm();
        File clip = new File(form.getCacheDir(), "memo_clip.mp3");
        // The clip file must exist on disk; four bytes are enough for it to be sent.
        Files.write(clip.toPath(), new byte[] {1, 2, 3, 4});
        // The 4 given here comes back as the voice entry's time.
        RecorderModle recorded = new RecorderModle(clip.getAbsolutePath(), 4);
        // The clip is added straight to mList, so no real recording happens.
        form.mList.add(recorded);
        form.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONArray voices = JSON.parseArray(params(requests("ZXBRepairAction.RepairCommentsAdd").get(1)).getString("voices"));
        assertEquals(1, voices.size());
        // fileUrl keeps the clip's file name at its end.
        assertTrue(voices.getJSONObject(0).getString("fileUrl").endsWith("memo_clip.mp3"));
        assertEquals(4, voices.getJSONObject(0).getIntValue("time"));
    }

    @Test
    public void drawsSavesAndUploadsTheCompletionSignature() {
        // type 2 comes back as state "2" in the signature request.
        Intent intent = new Intent().putExtra("repairid", "r5").putExtra("type", 2);
        SignatureActivity signing = open(SignatureActivity.class, intent);
        View pad = signing.findViewById(R.id.signaturePad_completion);
        // Save stays disabled until something has been drawn.
        assertTrue(!signing.findViewById(R.id.tv_save).isEnabled());
        // Every event shares down time t, and each later event is 20 ms after the one before.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // Five moves step 30 px right and 10 px down each, from (50, 30) to (170, 70); for i = 5,
        // 20 + 150 = 170 and 20 + 50 = 70, where ACTION_UP then lands.
        for (int i = 1; i <= 5; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 20 + 30 * i, 20 + 10 * i, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 170, 70, 0));
        // One complete stroke is enough to enable Save.
        assertTrue(signing.findViewById(R.id.tv_save).isEnabled());

        signing.findViewById(R.id.tv_save).performClick();
        settle();
        JSONObject saved = params(requests("ZXBRepairAction.RepairSignature").get(0));
        assertEquals("r5", saved.getString("repairid"));
        assertEquals("2", saved.getString("state"));
        // The image must be an .jpg under the test server's /upload/ path; the message argument
        // shows the actual URL if the check fails.
        assertTrue(saved.getString("img"), saved.getString("img").startsWith(server.url() + "/upload/") && saved.getString("img").endsWith(".jpg"));
        // The screen closes once the signature has been sent.
        assertTrue(signing.isFinishing());
    }
}
