/*
 * Builds a repair comment from typed or dictated text plus up to five recorded voice clips, then
 * posts it for the order named in the caller's ClientRecordParamtModle. RecordButton drives the
 * RecordStrategy callbacks. ready creates the MediaRecorder that start and stop use, so ready must
 * come first. getFilePath then adds the finished clip to mList, and deleteOldFile removes the file
 * instead. A clip is played back through one shared MediaPlayer, while a one-second Timer posts to
 * timeHandler to count playback seconds and stop the row animation. On OK, clips are uploaded
 * first and their URLs and durations are sent with the text; with no clips, only the text is
 * posted.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.RecordStrategy;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp.util.AudioPushUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.voiceutils.KeyboardVoiceUtil;
import com.synetec.keepcarhelp.view.RecordButton;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.SureDialogAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AudioParmtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class SureVioceDialogAddActivity extends BaseActivity implements View.OnClickListener, RecordStrategy, SureDialogAdapter.SureDialogOnclick {
    @BindView(R.id.btn_record)
    RecordButton btn_record;

    WorkbenchUrlManage workbenchUrlManage;

    @BindView(R.id.lr_all)
    LinearLayout lr_all;
    @BindView(R.id.et)
    EditText et;

    @BindView(R.id.lv)
    ListView lv;
    SureDialogAdapter sureDialogAdapter;
    /**
     * The recorded clips in recording order. The upload callback pairs the returned URLs with
     * these entries by index, so the order matters.
     */
    List<RecorderModle> mList = new ArrayList<>();


    /**
     * Both times are System.currentTimeMillis values. Their difference, divided down to whole
     * seconds, gives a clip's length.
     */
    public long endTime;
    long startTime;

    /**
     * Only the last folder level is created in ready, via mkdir.
     */
    private String fileFolder = Environment.getExternalStorageDirectory()
            .getPath()
            + "/TestRecord";
    /**
     * A timestamp set in ready. deleteOldFile and getFilePath rebuild the same path from it.
     */
    private String fileName;
    private MediaRecorder recorder;
    /**
     * Stops start from running twice and stop from running without a started recording.
     */
    private boolean isRecording = false;

    /**
     * The clip currently playing, which timeHandler advances each second.
     */
    RecorderModle recorderModle;
    TimerTask mTimeTask;
    Timer mTimer;

    private MediaPlayer mediaPlayer;
  @BindView(R.id.tv_title)  TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_vioce_dialog_add);
        ButterKnife.bind(this);
        clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");
        initView();
    }

    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();
        lr_all = (LinearLayout) findViewById(R.id.lr_all);
        et = (EditText) findViewById(R.id.et);

        btn_record = (RecordButton) findViewById(R.id.btn_record);
        lv = (ListView) findViewById(R.id.lv);
        findViewById(R.id.tv_cancle).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        sureDialogAdapter = new SureDialogAdapter(this, mList, languagePresenter);
        sureDialogAdapter.setSureDialogOnclick(this);
        lv.setAdapter(sureDialogAdapter);
        btn_record.setAudioRecord(this);
        setVioce();
        languagePresenter.setTextLanguageToTv(tvTitle);
        languagePresenter.setTextLanguageToTv(et);
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_cancle));
        languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_ok));
    }

    ClientRecordParamtModle clientRecordParamtModle;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_ok:
                // Rejects OK only when there are no clips and the text is empty. Text alone or
                // clips alone is enough.
                if (mList != null && mList.size() == 0) {
                    if (StringUtil.isEmpty(et.getText().toString())) {
                        ToastUtil.showToast(this, "还未有任何语音或者文字描述");
                        return;
                    }
                }
                // Six or more clips are refused; exactly five passes.
                if (mList.size() > 5) {
                    ToastUtil.showToast(this, "最多只能五条语音哦");
                    return;
                }
               if(mList!=null&&mList.size()!=0){
                   getHttpVoice();
               }else {
                  getZXBRepairActionRepairCommentsAdd();
               }

                break;

        }
    }

    /**
     * Cancelling the timer stops further tick messages from reaching timeHandler after the screen
     * is gone.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimeTask != null) {
            mTimeTask.cancel();
            mTimeTask = null;
        }
        KeyboardVoiceUtil.getInstence().onDestroy();
        super.onDestroy();
    }

    @Override
    public void ready(int identification) {
        File file = new File(fileFolder);
        if (!file.exists()) {
            file.mkdir();
        }
        fileName = getCurrentDate();
        recorder = new MediaRecorder();
        recorder.setOutputFile(fileFolder + "/" + fileName + ".mp3");
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);// 输出格式
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    /**
     * If prepare or start throws, the recorder is released and isRecording stays false, so the
     * matching stop call does nothing.
     */
    @Override
    public void start(int identification) {
        if (!isRecording) {
            try {
                recorder.prepare();
                recorder.start();
                startTime = System.currentTimeMillis();
                isRecording = true;
            } catch (final IllegalStateException e) {
                e.printStackTrace();
                recorder.release();
            } catch (final IOException e) {
                e.printStackTrace();
                recorder.release();

            }
        }
    }

    /**
     * Integer division truncates the length. For example, 900 ms gives 0 and takes the branch
     * where a failing recorder.stop is caught, while 1500 ms gives 1 and calls stop unguarded.
     */
    @Override
    public void stop(int identification) {
        if (isRecording) {
            endTime = System.currentTimeMillis();

            // 录音时间太短的话会导致崩溃
            int isTime = (int) ((endTime - startTime) / 1000);
            if (isTime >= 1) {
                recorder.stop();
                recorder.release();
            } else {
                try {
                    recorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    recorder.release();
                }
            }
            isRecording = false;
        }
    }

    /**
     * Discards the latest file without adding it to mList. It also clears isRecording whether or
     * not stop ran.
     */
    @Override
    public void deleteOldFile(int identification) {
        File file = new File(fileFolder + "/" + fileName + ".mp3");
        file.delete();// 删除

        isRecording = false;
    }

    /**
     * Returns 0 when not recording. If the recorder throws, the error is logged and 0 is returned.
     */
    @Override
    public double getAmplitude(int identification) {
        if (!isRecording)
            return 0;
        int vuSize = 0;
        try {
            vuSize = recorder.getMaxAmplitude();
        } catch (Exception e) {
            Log.e("错误信息--->", e.toString());
        }
        return vuSize;
    }

    /**
     * Measures the length up to this call, not up to stop, in whole seconds, so 3.7 s gives 3. The
     * new entry is appended, the list is refreshed, and identification is stored as the entry's
     * tag.
     */
    @Override
    public String getFilePath(int identification) {
        endTime = System.currentTimeMillis();
        int isTime = (int) ((endTime - startTime) / 1000);
        RecorderModle recorderModle = new RecorderModle();
        recorderModle.file = fileFolder + "/" + fileName + ".mp3";
        recorderModle.time = isTime;
        recorderModle.tag = identification;
        mList.add(recorderModle);
        sureDialogAdapter.notifyDataSetChanged();
        return fileFolder + "/" + fileName + ".mp3";
    }

    /**
     * The name changes only once per second, because the pattern ends at seconds.
     */
    private String getCurrentDate() {
        long systemTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HHmmss");
        return sdf.format(new Date(systemTime));
    }


    /**
     * reset lets the one player switch to a new clip even while another is playing. prepare blocks
     * until the file is ready. The row's AnimationDrawable is stored on the clip so later code can
     * stop it. If an IOException is thrown, no animation or timer starts.
     */
    @Override
    public void sucessPlay(RecorderModle recorderModle, ImageView img_play) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        this.recorderModle = recorderModle;
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(recorderModle.file);
            mediaPlayer.prepare();
            mediaPlayer.start();
            img_play.setBackgroundResource(R.drawable.frame);
            recorderModle.anim = (AnimationDrawable) img_play.getBackground();
            recorderModle.anim.start();
            setNums_mm();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A clip counts as playing while 0 < minSec < time. If the deleted clip is playing, the player
     * is stopped; any other playing clip has its animation started again. The deleted clip's
     * animation is then stopped and reset to frame 0 before it leaves the list.
     */
    @Override
    public void sucessDel(RecorderModle recorderModle) {
        if (mList != null && mList.size() != 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).minSec == 0) {
                    continue;
                } else {
                    if (mList.get(i).minSec >= mList.get(i).time) {//未在播放
                        continue;
                    } else {//正在播放
                        if (mList.get(i).equals(recorderModle)) {//如果是当前自己
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                            }
                        } else {
                            if (mList.get(i).anim != null) {
                                mList.get(i).anim.start();
                            }

                        }
                    }
                }
            }
            if (recorderModle.anim != null) {
                recorderModle.anim.stop();
                recorderModle.anim.selectDrawable(0);
            }
        }

        mList.remove(recorderModle);
        sureDialogAdapter.notifyDataSetChanged();
    }

    /**
     * 设置时间
     */
    public void setNums_mm() {
        for (int i = 0; i < mList.size(); i++) {
            RecorderModle modle = mList.get(i);
            modle.minSec = 0;
            if (!modle.equals(recorderModle)) {
                if (modle.anim != null) {
                    modle.anim.stop();
                    modle.anim.selectDrawable(0);
                }
            }

        }

        if (null != mTimer) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimeTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                timeHandler.sendMessage(message);
            }
        };
        if (mTimer != null && mTimeTask != null)
            mTimer.schedule(mTimeTask, 0, 1000);
    }

    /**
     * Created with the activity on the main thread, so tick messages from the Timer thread are
     * handled where views and the adapter can be touched.
     */
    Handler timeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:

                    recorderModle.minSec++;
                    if (recorderModle.minSec > recorderModle.time) {
                        recorderModle.anim.stop();
                        recorderModle.anim.selectDrawable(0);
                        mTimer.cancel();
                    }
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
            // The list is redrawn on every tick, including the last one.
            sureDialogAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Recognized speech is appended after the existing text. When type is above 0, the cursor
     * moves to the end.
     */
    public void setVioce() {
        KeyboardVoiceUtil.getInstence().initPupopView(this, lr_all, true, new KeyboardVoiceUtil.VoiceSucessOrFailue() {
            @Override
            public void sucess(String voiceText, int type) {
                et.setText(et.getText().toString() + voiceText);
                if (type > 0) {
                    et.setSelection(et.getText().toString().length());
                }
            }

            @Override
            public void failue() {
            }
        });
    }

    /**
     * Clearing mListParamt first keeps a repeated OK from adding the same clips twice. The upload
     * reply is a comma-separated URL string; URL i is paired with clip i's duration, so it must
     * list one URL per clip in clip order.
     */
    public void getHttpVoice() {
        mListParamt.clear();//先清空 再去解析
        showLoadDialog("正在上传语音,请稍后...");
        if (mList != null && mList.size() != 0) {
            AudioPushUtil.pushAudio(this, mList, new AudioPushUtil.UploadResult() {
                @Override
                public void uploadResultSuccess(String filePic) {
                    String[] ss = filePic.split(",");
                    for (int i = 0; i < ss.length; i++) {
                        AudioParmtModle audioParmtModle = new AudioParmtModle();
                        audioParmtModle.fileUrl = ss[i];
                        audioParmtModle.time = mList.get(i).time;
                        mListParamt.add(audioParmtModle);
                    }
                    dismissLoadDialog();
                    getZXBRepairActionRepairCommentsAdd();
                }

                @Override
                public void uploadResultFail(String failPic) {
                    dismissLoadDialog();
                }
            });
        }
    }

    /**
     * Sent to the server as a fastjson string: a JSON array of URL and duration pairs, or "[]"
     * when nothing has been uploaded.
     */
    List<AudioParmtModle> mListParamt = new ArrayList<>();

    /**
     * Sends the order id from the caller's model, the current text and the uploaded clip list in
     * one post request.
     */
    public void getZXBRepairActionRepairCommentsAdd() {
        showLoadDialog();
        okHttpManage.execRequest(this,
                requestManage.postRequest(this,workbenchUrlManage.getZXBRepairActionRepairCommentsAdd(this,
                        clientRecordParamtModle.repairid,
                        et.getText().toString(),
                      JSON.toJSONString(mListParamt)
                )),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(SureVioceDialogAddActivity.this, result.Message);
                        }
                        // Returns RESULT_OK to the calling activity, with an empty intent, before
                        // closing.
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(ReturnValue reason) {
                        dismissLoadDialog();
                        if (reason != null) {
                            ToastUtil.showToast(SureVioceDialogAddActivity.this, reason.Message);
                        }
                    }

                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }
                });
    }
}
