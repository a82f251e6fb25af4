/*
 * Shows the memos of one repair record, which arrives as an intent extra, in a pull-to-refresh
 * list that loads 10 rows per page. It can also play each memo's voice recordings. Each page is
 * POSTed for and parsed into MemoModle rows, and each row's voicefiles JSON is turned into
 * RecorderModle entries. Tapping a recording plays it through one shared MediaPlayer. Once
 * playback starts, a one-second Timer posts what=0 messages to timeHandler on the main thread,
 * which counts seconds until the clip's length is passed. Adding a memo and deleting one, after
 * confirmation, both end with a reload from page 1.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.MemoAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AudioParmtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.MemoModle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * 备忘录
 */
public class MemoActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener, MemoAdapter.MemoOnClick {
    /**
     * Rows from all loaded pages in order. The adapter is built on this list and is notified after
     * each change to it.
     */
    List<Object> mList = new ArrayList<Object>();
    /**
     * 1-based page number sent with a page size of 10. onRefresh resets it, onLoadMore raises it
     * before the request, and failure or empty paths step it back so the next pull asks for the
     * same page.
     */
    public int page = 1;
    XListView xLv;
    MemoAdapter memoAdapter;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Comes from the intent. carNums goes into the title, repairid keys every list request, and
     * the whole object is forwarded to the add screen.
     */
    ClientRecordParamtModle clientRecordParamtModle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_memo);

        super.onCreate(savedInstanceState);
        // The cast and initView both expect this extra to be present.
        clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");

        initView();
    }

    public void initView() {
        // For carNums "A1" the title is the translated memo label followed by "[A1]".
        setActivityTitle(languagePresenter.getTextLanguageMessage("备忘录")+"[" + clientRecordParamtModle.carNums + "]");
        workbenchUrlManage = new WorkbenchUrlManage();

        findViewById(R.id.img_add).setOnClickListener(this);

        xLv = (XListView) findViewById(R.id.xLv);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        memoAdapter = new MemoAdapter(this, mList, languagePresenter);
        memoAdapter.setMemoOnClick(this);
        xLv.setAdapter(memoAdapter);

        // First load of page 1, reusing the pull-to-refresh path.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                Intent intent = new Intent(this, SureVioceDialogAddActivity.class);
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                // Request code 101 is matched in onActivityResult to reload after an add.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;

        getZXBRepairActionGetRepairComments();
    }

    @Override
    public void onLoadMore() {
        page++;

        getZXBRepairActionGetRepairComments();
    }

    /**
     * Only ends pull-refresh; each callback ends load-more itself.
     */
    private void onLoad() {
        xLv.stopRefresh();

    }

    /**
     * 获取备忘录
     */

    public void getZXBRepairActionGetRepairComments() {
        showLoadDialog("正在加载,请稍后...");
        // Asks for page `page` of the current repair, 10 rows per page.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZXBRepairActionGetRepairComments(this, clientRecordParamtModle.repairid, page, 10)), new ResponseCallback() {

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                final List<Object> person = result.getPersons("table", MemoModle.class);
                for (int i = 0; i < person.size(); i++) {
                    MemoModle memoModle = (MemoModle) person.get(i);
                    // voicefiles is parsed only when it contains both substrings. Otherwise the
                    // row's recordings are emptied, so a row never keeps entries from an earlier
                    // load.
                    if (StringUtil.isContain(memoModle.voicefiles, "fileUrl") && StringUtil.isContain(memoModle.voicefiles, "time")) {
                        Gson gson = new Gson();
                        List<AudioParmtModle> auPa = gson.fromJson(memoModle.voicefiles, new TypeToken<List<AudioParmtModle>>() {
                        }.getType());
                        // Cleared before refilling, so a reload does not duplicate recordings.
                        memoModle.listRecords.clear();

                        for (int j = 0; j < auPa.size(); j++) {
                            // Entries without a file URL are dropped.
                            if (!StringUtil.isEmpty(auPa.get(j).fileUrl)) {
                                RecorderModle rm = new RecorderModle();
                                rm.httpFile = auPa.get(j).fileUrl;
                                rm.time = auPa.get(j).time;
                                // A length of 0 becomes 1. With time 1 the first tick (at 0 s)
                                // makes minSec 1, and the second (at 1 s) makes it 2 > 1, which
                                // stops the animation.
                                if (rm.time == 0) {
                                    rm.time = 1;
                                }
                                rm.tag = 1;
                                memoModle.listRecords.add(rm);
                            }
                        }
                    } else {
                        memoModle.listRecords.clear();
                    }
                }
                onLoad();
                if (person != null && person.size() > 0) {
                    // Page 1 replaces the list; later pages are appended.
                    if (page == 1) {
                        mList.clear();
                    }
                    // The row count goes to the list view; the empty branches pass -1 for an empty
                    // first page and -2 for an empty later page.
                    xLv.setResult(person.size());
                    xLv.stopLoadMore();
                    mList.addAll(person);
                    memoAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page leaves the list as it was, steps the page back and ends
                    // load-more with no more rows.
                    if (page == 1) {
                        // An empty first page, for example after the last memo is deleted, empties
                        // the list on screen.
                        mList.clear();
                        memoAdapter.notifyDataSetChanged();
                        xLv.setResult(-1);
                        xLv.stopLoadMore();

                    } else {
                        page--;
                        xLv.setResult(-2);
                        xLv.stopLoadMore();
                    }
                }

            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(MemoActivity.this, result.Message);
                }
                onLoad();
                if (page == 1) {
                    mList.clear();
                    memoAdapter.notifyDataSetChanged();
                    xLv.setResult(-1);
                } else {
                    page--;
                }
                xLv.stopLoadMore();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                // onError hides the loading dialog, ends both indicators and steps back a later page.
                dismissLoadDialog();
                onLoad();
                if (page > 1) {
                    page--;
                }
                xLv.stopLoadMore();

            }
        });
    }

    /**
     * The timer is cancelled and queued ticks are removed so handleMessage does not run after the
     * activity is gone; the player is then freed.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        timeHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            // release() stops the clip in any state, also while it is still being prepared.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * One player for the whole screen, reset and reused for each clip.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Adapter of the list that started the current clip; it is notified on every tick.
     */
    MemoAdapter.MyAdapter myAdapter;
    Timer mTimer;
    TimerTask mTimeTask;
    /**
     * Recording now playing; timeHandler counts on it and sucessPlay stops its animation when
     * another clip starts.
     */
    RecorderModle recorderModle;

    /**
     * Plays one recording from httpFile, switches its icon to the frame animation and restarts the
     * per-second timer once the source is prepared asynchronously. On a load error no animation or
     * timer is started.
     */
    @Override
    public void sucessPlay(final RecorderModle recordermodle, final ImageView img_play, MemoAdapter.MyAdapter adapter) {
        // Created lazily on the first play.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        myAdapter = adapter;
        // The clip playing so far stops counting and animating before the new one is prepared.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Drops ticks still queued for the previous clip, so none count toward the new one after
        // recorderModle is switched.
        timeHandler.removeMessages(0);
        if (recorderModle != null && recorderModle.anim != null) {
            recorderModle.anim.stop();
            recorderModle.anim.selectDrawable(0);
        }
        recorderModle = recordermodle;
        // reset() returns the player to the idle state that setDataSource requires, whatever the
        // previous clip left it in.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(recordermodle.httpFile);

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    // R.drawable.frame is read back as an AnimationDrawable, so it must be an
                    // animation list.
                    img_play.setBackgroundResource(R.drawable.frame);
                    recordermodle.anim = (AnimationDrawable) img_play.getBackground();
                    recordermodle.anim.start();
                    // Counting starts only once playback has really begun.
                    setNums_mm();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtil.showToast(MemoActivity.this, "播放失败");
                    // Returning true marks the error handled, so the player does not go on to
                    // report completion.
                    return true;
                }
            });
            // Returns at once; onPrepared runs later with the prepared player.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast(this, "播放失败");
        }

    }

    Dialog dialog;

    @Override
    public void del(final MemoModle memoModle) {
        // The confirm click closes the dialog and then sends the delete; nothing is sent if the
        // user cancels.
        dialog = DialogUtil.getConfirmDialog(this, "是否删除这条备忘录", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing is skipped while the activity finishes, so no window is touched after
                // it goes.
                if (dialog != null && dialog.isShowing() && !isFinishing()) {
                    dialog.dismiss();
                }
                getZXBRepairActionRepairCommentsDelete(memoModle);
            }
        }, false);
    }

    /**
     * A no-argument Handler created as a field is bound to the main thread's looper. Timer ticks
     * from the timer thread are thus handled where views may be changed.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                //只有结果为0 的时候，才开始计时
                recorderModle.minSec++;
                // With time 3, ticks at 0, 1, 2 and 3 s give minSec 1 to 4. The fourth tick passes
                // 3, resets the icon to its first frame and cancels the timer.
                if (recorderModle.minSec > recorderModle.time) {
                    recorderModle.anim.stop();
                    recorderModle.anim.selectDrawable(0);
                    mTimer.cancel();
                }
            }
            super.handleMessage(msg);
            // Every handled message redraws the list, whatever its what value.
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Resets the counted seconds of every recording in every memo to 0 and stops every animation
     * except the playing one's. It then starts a fresh one-second tick.
     */
    public void setNums_mm() {
        for (int j = 0; j < mList.size(); j++) {
            MemoModle memoModlea = (MemoModle) mList.get(j);
            for (int i = 0; i < memoModlea.listRecords.size(); i++) {
                RecorderModle recorderModle = memoModlea.listRecords.get(i);
                recorderModle.minSec = 0;
                // Entries are compared with equals against the playing one, whose animation was
                // just started and is left running.
                if (!recorderModle.equals(this.recorderModle)) {
                    if (recorderModle.anim != null) {
                        recorderModle.anim.stop();
                        recorderModle.anim.selectDrawable(0);
                    }
                }
            }
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        // A cancelled Timer cannot schedule again, so each play gets a new one.
        mTimer = new Timer();
        mTimeTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 0;
                timeHandler.sendMessage(msg);
            }
        };

        if (mTimer != null && mTimeTask != null) {
            // First tick at once, then every 1000 ms, until the handler or a new play cancels it.
            mTimer.schedule(mTimeTask, 0, 1000);
        }

    }


    /**
     * 删除备忘录
     */
    public void getZXBRepairActionRepairCommentsDelete(MemoModle memo) {
        showLoadDialog();
        // Deletes by memo id. Success shows the server message and reloads from page 1; failure or
        // error leaves the list as it is.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZXBRepairActionRepairCommentsDelete(this, memo.id)), new ResponseCallback() {

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(MemoActivity.this, result.Message);
                }
                onRefresh();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(MemoActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // Only a RESULT_OK return from the add screen reloads the list.
                if (resultCode == RESULT_OK) {
                    onRefresh();
                }
                break;
        }
    }
}
