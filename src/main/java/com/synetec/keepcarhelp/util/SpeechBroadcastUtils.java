/*
 * One shared instance owns a TextToSpeech engine, and instantiation must be called before any
 * alert can be spoken. Until the engine reports success, alerts wait in pending; they are then
 * spoken in arrival order with QUEUE_ADD, so each starts after the previous one ends. onDestroy
 * releases the engine and empties the queue, after which instantiation can build a new engine.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.synetec.keepcarhelp.modle.SpeechBroadcastModle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 语音播报（收款到账、派工、结算审核等推送）：用系统的文字转语音读出 alert。
 * 引擎还没准备好时先记下，准备好后按顺序读。
 */
public class SpeechBroadcastUtils {
    private static SpeechBroadcastUtils instence;
    private TextToSpeech tts;
    private boolean ready;
    private final List<String> pending = new ArrayList<String>();

    public static synchronized SpeechBroadcastUtils getInstence() {
        if (instence == null) {
            instence = new SpeechBroadcastUtils();
        }
        return instence;
    }

    /** 准备语音引擎（已准备过则不重复） */
    public void instantiation(Context context) {
        if (tts != null) return;
        // The application context keeps the engine from holding on to an Activity.
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On failure ready stays false, so later alerts keep collecting in pending. The
                // tts == null check covers onDestroy having run before initialization finished.
                if (status != TextToSpeech.SUCCESS || tts == null) return;
                tts.setLanguage(Locale.CHINA);
                ready = true;
                for (String text : pending) {
                    speak(text);
                }
                pending.clear();
            }
        });
    }

    public void startSpeaking(SpeechBroadcastModle modle) {
        if (modle == null || StringUtil.isEmpty(modle.alert)) return;
        if (ready) {
            speak(modle.alert);
        } else {
            pending.add(modle.alert);
        }
    }

    private void speak(String text) {
        // Each utterance gets its own id from System.nanoTime().
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(System.nanoTime()));
    }

    /** 停止播报并释放引擎 */
    public void onDestroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        ready = false;
        // Clearing pending drops any alerts not yet spoken.
        pending.clear();
    }
}
