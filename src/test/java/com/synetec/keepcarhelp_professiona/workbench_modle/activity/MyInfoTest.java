/*
 * Covers two MyInfoActivity flows: logout, and a version check that finds an update and downloads
 * it. The logout test builds a second KeepCarHelpApplication on the same base context to see
 * whether the stored login survives. The update test replaces the shared test server with one that
 * answers CheckAppInfo from a prepared reply file, and then polls until the downloaded package is
 * handed to an install screen.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;

import app.BaseApplication;

import backend.ShopServer;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp.login.LoginActivity;
import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Logout, and the version check finding a newer version. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest extends ShopScreens {

    @Test
    public void logoutOpensLoginAndTheNextStartIsLoggedOut() {
        BaseApplication app = BaseApplication.getInstance();
        // Storing the current user under USER_KEY gives logout a saved login to remove.
        new SharepreferenceUtil(app).saveData("USER_KEY", "USER_KEY", GsonUtil.converToJson(app.userBean));
        MyInfoActivity my = open(MyInfoActivity.class, new Intent());
        my.findViewById(R.id.tv_sure).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        // Logout closes the profile screen as well as opening the login screen.
        assertTrue(my.isFinishing());

        KeepCarHelpApplication next = new KeepCarHelpApplication();
        // attachBaseContext is protected, so it is called by reflection. Sharing the running app's
        // base context makes the new instance read the same saved preferences.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, next, "attachBaseContext",
                ClassParameter.from(Context.class, app.getBaseContext()));
        next.onCreate();
        // A fresh start that reports logged out shows the saved user was cleared.
        assertFalse(next.logined);
    }

    @Test
    public void newerVersionOffersUpdateAndDownloadsIt() throws Exception {
        File files = new File(Files.createTempDirectory("shop").toFile(), "files");
        files.mkdirs();
        // The package file is copied into a files folder; the reply's download address ends in
        // /files/keepcarhelp.apk to match it.
        Files.copy(new File("stubs/server/backend/files/keepcarhelp.apk").toPath(), new File(files, "keepcarhelp.apk").toPath());
        File replies = new File(files.getParentFile(), "replies.json");
        // Only CheckAppInfo gets a reply here; appUpdateInfo is the text the update dialog must
        // show.
        Files.write(replies.toPath(), ("{\"StatisticsAction.CheckAppInfo\":{\"State\":1,\"Message\":\"\",\"appVersion\":\"89\","
                + "\"appUpdateInfo\":\"修复已知问题\",\"appDownUrl\":\"${host}/files/keepcarhelp.apk\",\"appIsForced\":\"0\"}}").getBytes("UTF-8"));
        server.stop();
        // Port 0 lets the system choose a free port. The new server replaces the field, and
        // pointAt directs the app to it.
        server = ShopServer.start(0, replies, System.out);
        server.pointAt(RuntimeEnvironment.getApplication());

        MyInfoActivity my = open(MyInfoActivity.class, new Intent());
        my.findViewById(R.id.lr_versionName).performClick();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
        // The positive button starts the download.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = null;
        // The download finishes outside the main looper, so the loop waits at most 200 × 20 ms,
        // about 4 s, running pending work each round until an activity has been started.
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(20);
            settle();
            install = shadowOf(my).getNextStartedActivity();
        }
        // The started intent carries the Android package MIME type, and its data path names a
        // non-empty file.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() > 0);
    }
}
