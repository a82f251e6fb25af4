/*
 * Stand-in for the camera screen shared by the kernal recognition SDK modules (plate, VIN and
 * driving-licence cameras; not served). There is no camera here: the screen shows a field for each
 * value the camera reads, the user types what the camera would read, and "识别" hands it to
 * RecogService. What was read is then handed on as the SDK does: as the result of the screen when
 * the caller's flags ask for one, otherwise by opening the app screen that reads those extras.
 */
package com.kernal.plateid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public abstract class KernalCameraActivity extends Activity implements View.OnClickListener {

    protected static final String APP_ACTIVITY = "com.synetec.keepcarhelp_professiona.workbench_modle.activity.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kernal_camera);
        ((TextView) findViewById(R.id.tv_kernal_title)).setText(title());
        for (int id : fields()) {
            findViewById(id).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.bt_kernal_recog).setOnClickListener(this);
        findViewById(R.id.rl_kernal_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_kernal_back) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent read = recognise();
        if (read == null) {
            Toast.makeText(this, failMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (forResult()) {
            setResult(RESULT_OK, read);
        } else {
            read.setClassName(this, landing());
            // a screen still open below the camera gets the values through onNewIntent
            read.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(read);
        }
        finish();
    }

    protected String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    protected boolean flag(String name) {
        return getIntent().getBooleanExtra(name, false);
    }

    protected abstract String title();

    /** the fields this camera reads */
    protected abstract int[] fields();

    /** the extras read, or null when nothing could be recognised */
    protected abstract Intent recognise();

    protected abstract String failMessage();

    /** whether the caller's flags ask for the values as this screen's result */
    protected abstract boolean forResult();

    /** the app screen that reads the values when they are not a result */
    protected abstract String landing();
}
