/*
 * Runs the parts-catalogue lookup and the after-sales question screens against a local ShopServer,
 * started before each test and stopped after it. The lookup goes from the search form to a result
 * list, then a BOM screen, then a replacement's details. Each screen is opened from the intent its
 * predecessor started, using this class's own open and next, and here next returns the intent
 * rather than an activity. Replies are handled on the main thread, so waitFor idles the main
 * looper until a condition holds. row forces a RecyclerView layout so that its view holders exist
 * before they are read.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.ShopServer;

import com.synetec.keepcarhelp_professiona.R;

import java.io.File;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Yuchai EPC lookup down to a part's replacement details, and the after-sales Q&A. */
@RunWith(RobolectricTestRunner.class)
public class YuchaiEpcTest {
    /**
     * One server per test, created in setUp and stopped in tearDown.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // Replies come from the default replies file; the log stream is UTF-8 with autoflush, so
        // Chinese request text prints intact as it happens.
        server = ShopServer.start(0, new File(ShopServer.DEFAULT_REPLIES), new PrintStream(System.out, true, "UTF-8"));
        server.pointAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Engine number and part name → BOM list → the crankshaft's BOM → its replacement → details, then extract. */
    @Test
    public void looksAPartUpThroughToItsReplacement() {
        // Tag 3 selects the form whose rows 0 and 2 take the engine number and the part name.
        Activity form = open(YCPlatenDataActivity.class, new Intent().putExtra("tag", 3));
        RecyclerView fields = form.findViewById(R.id.recyView);
        ((EditText) row(fields, 0).findViewById(R.id.et_message)).setText("J6D1J00071");
        ((EditText) row(fields, 2).findViewById(R.id.et_message)).setText("曲轴");
        form.findViewById(R.id.tv_search).performClick();

        // If the search started nothing, next returns null and open fails with an exception, which
        // catches a search that was refused.
        Activity list = open(next(form));
        RecyclerView boms = list.findViewById(R.id.rv);
        // The list reaches two items only after the reply is handled on the main thread; asserting
        // before waitFor would see an empty list.
        waitFor(() -> boms.getAdapter().getItemCount() == 2);
        assertEquals("物料号：J5700-1005001", text(row(boms, 0), R.id.tv_nameInfo));
        row(boms, 0).findViewById(R.id.lr_all).performClick();

        Activity bom = open(next(list));
        // The title block turning visible marks the BOM reply as loaded.
        waitFor(() -> bom.findViewById(R.id.lr_title).getVisibility() == View.VISIBLE);
        assertEquals("曲轴", text(bom.getWindow().getDecorView(), R.id.tv_material));
        bom.findViewById(R.id.rl_materialFJ).performClick();
        Activity pictures = open(next(bom));
        assertEquals(1, ((ViewPager) pictures.findViewById(R.id.viewPage)).getAdapter().getCount());
        RecyclerView parts = bom.findViewById(R.id.rv);
        assertEquals("曲轴前油封（1）", text(row(parts, 0), R.id.tv_name));
        // The replace tab narrows the parts list to one row, whose drawing number is checked next.
        bom.findViewById(R.id.lr_replace).performClick();
        assertEquals(1, parts.getAdapter().getItemCount());
        assertEquals("J5700-1005001A", text(row(parts, 0), R.id.tv_endDrawno));
        row(parts, 0).findViewById(R.id.lr_all).performClick();

        // The details intent is taken out of the queue first, so the null check below can only be
        // broken by the mating-tab row click.
        Intent toDetails = next(bom);
        bom.findViewById(R.id.lr_mating).performClick();
        row(parts, 0).findViewById(R.id.lr_all).performClick();
        assertNull("a part row opens nothing", next(bom));

        // The details screen is opened only after that negative check, from the intent kept aside.
        Activity details = open(toDetails);
        View root = details.getWindow().getDecorView();
        assertEquals("双向替代", text(root, R.id.tv_replace_nameOnly));
        assertEquals("曲轴（改进型）", text(root, R.id.tv_endName));
        assertEquals(View.VISIBLE, details.findViewById(R.id.lr_lv).getVisibility());
        assertEquals("J5700-1005015", text(row(details.findViewById(R.id.rv), 0), R.id.tv_drawingno));
        details.findViewById(R.id.tv_extract).performClick();
        // Extraction reports through a toast after its reply, hence the wait instead of a direct
        // assert.
        waitFor(() -> "已提取到配件库".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The engine number is required, and one of drawing number or part name. */
    @Test
    public void refusesAnIncompleteSearch() {
        Activity form = open(YCPlatenDataActivity.class, new Intent().putExtra("tag", 3));
        form.findViewById(R.id.tv_search).performClick();
        // With every field empty, the engine number is checked first.
        assertEquals("发动机编号不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) row(form.findViewById(R.id.recyView), 0).findViewById(R.id.et_message)).setText("J6D1J00071");
        form.findViewById(R.id.tv_search).performClick();
        // With the engine number filled, at least one of the drawing number or part name is still
        // required, and no screen is started.
        assertEquals("物料图号，物料名称必须填写一个！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** A question gets the matching answers; an answer's file opens in the preview. An empty question is refused. */
    @Test
    public void asksTheAfterSalesQuestionAndOpensItsFile() {
        Activity chat = open(YcServiceRecyViewActivity.class, new Intent());
        chat.findViewById(R.id.tv_send).performClick();
        // An empty question is refused with a toast before anything is sent.
        assertEquals("还未填写任何内容！", ShadowToast.getTextOfLatestToast());

        EditText question = chat.findViewById(R.id.et_chat);
        question.setText("机油压力低");
        chat.findViewById(R.id.tv_send).performClick();
        RecyclerView messages = chat.findViewById(R.id.rv);
        // After one send the chat holds four items, with the answers as a nested list in row 3;
        // the input box is cleared.
        waitFor(() -> messages.getAdapter().getItemCount() == 4);
        assertEquals("", question.getText().toString());
        RecyclerView answers = row(messages, 3).findViewById(R.id.rv);
        assertEquals("发动机机油压力低怎么办？", text(row(answers, 0), R.id.tv_left_txt));
        row(answers, 0).findViewById(R.id.tv_link).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView files = dialog.findViewById(R.id.lv);
        shadowOf(files).performItemClick(0);
        // Peeking does not consume the started intent, so next can still read it once the file
        // request has come back.
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent preview = next(chat);
        assertEquals(WebViewActivity.class.getName(), preview.getComponent().getClassName());
        // The file's URL travels in the _xdoc query parameter of the preview address; the assert
        // message prints the actual value on failure.
        String file = Uri.parse(preview.getStringExtra("http")).getQueryParameter("_xdoc");
        assertTrue(file, file.endsWith("/ycfiles/" + Uri.encode("机油压力低排查.pdf")));
    }

    static Activity open(Class<? extends Activity> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible, so views and first
        // loads are ready.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            // The class is loaded by the started component's name; the cast is unchecked because
            // Class.forName yields a plain Class.
            return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            // Wrapping the checked exception lets callers use open without declaring throws.
            throw new AssertionError(e);
        }
    }

    static Intent next(Activity activity) {
        // Consumes the oldest started intent; it returns null when nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The list's row at position, laid out. */
    static View row(RecyclerView list, int position) {
        // The list is measured 1080 wide and up to 4000 tall and then laid out, because holders
        // exist only for rows that fit; a row outside that height gives null and an exception.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lets the main thread run (network replies arrive there) until the condition holds. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        // A ten-second deadline, after which the wait fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Queued main-thread work runs before each check, so replies posted by background
            // threads get handled.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The short sleep gives background threads time to post their replies before the next
            // idle.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }
}
