/*
 * Shows a bottom bar whose touch area starts system speech recognition on press and stops it on
 * release, passing the top recognized text to a VoiceSucessOrFailue. One shared instance holds the
 * activity, root view, popup and recognizer. initPupopView first tears down any earlier setup. It
 * then either shows the bar once the root is laid out, or watches layout changes and shows the bar
 * only while the soft keyboard covers more than a quarter of the screen. While the bar is shown,
 * the root's bottom padding grows by the bar's height, and it is restored on dismiss. The host
 * must forward onResume, onPause and onDestroy.
 */
package com.synetec.keepcarhelp.util.voiceutils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

/**
 * 语音输入：在界面底部弹出“按住 语音输入文字”，按住时用系统语音识别听写，松开后把识别的文字回调给界面。
 * isAlwaysShow 为 true 时一直显示，为 false 时只在软键盘弹出时显示。
 */
public class KeyboardVoiceUtil {

    public interface VoiceSucessOrFailue {
        /**
         * @param inputPointIndex 识别文字的长度，界面用来放光标
         */
        void sucess(String voice, int inputPointIndex);

        void failue();
    }

    /**
     * Shared across screens, so each initPupopView call replaces whatever an earlier screen set
     * up.
     */
    private static KeyboardVoiceUtil instence;
    private Activity activity;
    private View root;
    private PopupWindow popupWindow;
    private SpeechRecognizer speechRecognizer;
    private VoiceSucessOrFailue voiceSucessOrFailue;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * The root's own bottom padding is captured before the bar adds to it, so dismissing restores
     * the original value rather than a padded one.
     */
    private int rootPaddingBottom;

    public static synchronized KeyboardVoiceUtil getInstence() {
        if (instence == null) {
            instence = new KeyboardVoiceUtil();
        }
        return instence;
    }

    public void initPupopView(Activity activity, View lr_all, boolean isAlwaysShow, VoiceSucessOrFailue voiceSucessOrFailue) {
        // Releases the earlier popup, recognizer and layout listener so they do not stay attached
        // to a previous screen.
        onDestroy();
        this.activity = activity;
        this.root = lr_all;
        this.voiceSucessOrFailue = voiceSucessOrFailue;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_keyboard_voice, null);
        view.findViewById(R.id.tv_voice).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press starts listening and release asks the recognizer to stop and deliver
                // results; returning true keeps the whole gesture on this view.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startListening();
                } else if (event.getAction() == MotionEvent.ACTION_UP && speechRecognizer != null) {
                    speechRecognizer.stopListening();
                }
                return true;
            }
        });
        // Not focusable, so the popup does not take input focus from the text field and the
        // keyboard can stay up.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        rootPaddingBottom = lr_all.getPaddingBottom();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (root != null) {
                    root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), rootPaddingBottom);
                }
            }
        });
        if (isAlwaysShow) {
            // Posted so that showing waits until the root is attached and has a window token,
            // which show() requires.
            lr_all.post(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
        } else {
            keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect rect = new Rect();
                    root.getWindowVisibleDisplayFrame(rect);
                    int height = root.getRootView().getHeight();
                    // The area hidden below the visible frame is compared with a quarter of the
                    // root view height. For example, with height 2000 and a visible bottom of
                    // 1100, 900 > 500, so the bar shows. With a bottom of 1900, 100 is too small,
                    // so the bar is dismissed.
                    if (height - rect.bottom > height / 4) {
                        show();
                    } else if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            };
            lr_all.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        }
    }

    private void show() {
        // Shows only if the bar is not already showing, the root is attached to a window and the
        // activity is not finishing; showing without a window token would throw.
        if (popupWindow != null && !popupWindow.isShowing() && root.getWindowToken() != null && !activity.isFinishing()) {
            popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
            // 语音条像键盘一样占住屏幕底部，页面内容收在它上面，底部按钮不被挡住
            View bar = popupWindow.getContentView();
            // Measured at the root's width to get the bar's height before layout. For example, an
            // original padding of 0 and a 120 px bar give a bottom padding of 120.
            bar.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), rootPaddingBottom + bar.getMeasuredHeight());
        }
    }

    private void startListening() {
        // Without a recognition service, the user gets a toast and the callback gets failue.
        if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
            ToastUtil.showToast(activity, "语音识别不可用");
            voiceSucessOrFailue.failue();
            return;
        }
        // One recognizer is created on the first press and reused until onDestroy.
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity);
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    if (texts == null || texts.isEmpty()) {
                        voiceSucessOrFailue.failue();
                    } else {
                        // Only the first candidate is used, and its length is the cursor position;
                        // for example, "oil change" gives 10.
                        voiceSucessOrFailue.sucess(texts.get(0), texts.get(0).length());
                    }
                }

                @Override
                public void onError(int error) {
                    // Every recognizer error code, including no match, is reported as failue.
                    voiceSucessOrFailue.failue();
                }

                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechRecognizer.startListening(intent);
    }

    public void onResume(Activity activity) {
        // Re-shows the bar only for the same activity and only in always-show mode; in keyboard
        // mode the layout listener decides.
        if (this.activity == activity && root != null && keyboardListener == null) {
            show();
        }
    }

    /**
     * Hides the bar and cancels any recognition in progress, so no result arrives while the screen
     * is paused.
     */
    public void onPause() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
        }
    }

    public void onDestroy() {
        onPause();
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        // The listener is removed from the root's tree, and then every reference is dropped so the
        // old screen is not held.
        if (root != null && keyboardListener != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardListener = null;
        popupWindow = null;
        root = null;
        activity = null;
    }
}
