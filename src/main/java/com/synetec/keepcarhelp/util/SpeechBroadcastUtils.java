package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.synetec.keepcarhelp.modle.SpeechBroadcastModle;

import java.util.Locale;

/**
 * 语音播报：用系统的 TextToSpeech 读出文字（如收款到账金额）。
 * 引擎初始化完成前要求播报的文字，等初始化成功后再读。
 */
public class SpeechBroadcastUtils {

    private static SpeechBroadcastUtils speechBroadcastUtils;
    private TextToSpeech textToSpeech;
    private boolean ready;
    private String pending;

    public static SpeechBroadcastUtils getInstence() {
        if (speechBroadcastUtils == null) {
            speechBroadcastUtils = new SpeechBroadcastUtils();
        }
        return speechBroadcastUtils;
    }

    /**
     * 创建播报引擎（已有则沿用）
     */
    public void instantiation(Context context) {
        if (textToSpeech != null) {
            return;
        }
        ready = false;
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
                    return;
                }
                textToSpeech.setLanguage(Locale.CHINA);
                ready = true;
                if (pending != null) {
                    speak(pending);
                    pending = null;
                }
            }
        });
    }

    public void startSpeaking(SpeechBroadcastModle modle) {
        if (modle == null || StringUtil.isEmpty(modle.alert) || textToSpeech == null) {
            return;
        }
        if (ready) {
            speak(modle.alert);
        } else {
            pending = modle.alert;
        }
    }

    private void speak(String text) {
        textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "SpeechBroadcast");
    }

    /**
     * 停止播报并释放引擎
     */
    public void onDestroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        ready = false;
        pending = null;
    }
}
