/*
 * Drives LanguagePresenter through the SharedPreferencesHelper keys language_type and
 * language_message, using Robolectric's application context. setUp builds the presenter before any
 * test writes a preference, so the presenter has to pick these values up after it is made. Each
 * test writes the preferences first and then checks the presenter's answer.
 */
package com.synetec.language.mvp;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.common.SharedPreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguagePresenterTest {
    private Context context;
    private SharedPreferencesHelper sp;
    private LanguagePresenter presenter;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        sp = new SharedPreferencesHelper(context);
        presenter = new LanguagePresenter(context);
    }

    /** Chinese is the source: text passes through; the display name follows language_type. */
    @Test
    public void chineseTextPassesThrough() {
        sp.putString("language_type", "zh-CN");
        assertEquals("登录", presenter.getTextLanguageMessage("登录"));
        assertEquals("中文", presenter.getLanguageTypeMessage());
        // Changing language_type between two calls on the same presenter shows that
        // getLanguageTypeMessage looks the setting up on each call.
        sp.putString("language_type", "en-US");
        assertEquals("English", presenter.getLanguageTypeMessage());
    }

    /** Saved translations are looked up; text without one gets the (待译) marker once. */
    @Test
    public void translatesAndMarksUntranslatedOnce() {
        sp.putString("language_type", "en-US");
        // language_message holds a JSON array of entries, each with a languageid, a name matching
        // the Chinese source text, and a value giving its translation.
        sp.putString("language_message",
                "[{\"languageid\":\"en-US\",\"name\":\"登录\",\"value\":\"Login\"}]");
        assertEquals("Login", presenter.getTextLanguageMessage("登录"));
        assertEquals("密码(待译)", presenter.getTextLanguageMessage("密码"));
        assertEquals("密码(待译)", presenter.getTextLanguageMessage("密码(待译)"));
        // Empty input comes back empty, with no marker added.
        assertEquals("", presenter.getTextLanguageMessage(""));
    }

    /** A cached table of another language blanks the text and tells the user to switch again. */
    @Test
    public void translationsOfAnotherLanguageBlankTheText() {
        sp.putString("language_type", "mn-MN");
        sp.putString("language_message",
                "[{\"languageid\":\"en-US\",\"name\":\"登录\",\"value\":\"Login\"}]");
        // Sets the application's language_message_map entry to null before the lookup, so the
        // mn-MN setting meets only the en-US table saved just above.
        KeepCarHelpApplication.getInstance().put("language_message_map", null);
        assertEquals("", presenter.getTextLanguageMessage("登录"));
        // ShadowToast returns the text of the last toast Robolectric recorded, so this also checks
        // that the user is told, not only that the text is blanked.
        assertEquals("目前获取到的系统语言和当前语言不匹配，请在语言切换入口重新操作下！", ShadowToast.getTextOfLatestToast());
    }
}
