/*
 * The long click calls startRecording. onTouchEvent follows the finger while mRecording is set and
 * calls finishRecording on release. mTick runs every 100 ms, counting the time and scaling the
 * level mark. finishRecording chooses the outcome: send, drop as too short, or cancel. changeState
 * keeps the button text and the dialog label in line with mState.
 */
package com.talvono.fuyu_patient.ui.chat.recoder;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.databinding.PcDialogRecorderBinding;

import java.io.File;
import java.util.UUID;

/**
 * Hold to record a voice message. A long press starts recording (an AMR file in the app's cache)
 * and shows the recording dialog (pc_dialog_recorder) with the voice level; letting go sends it to
 * the AudioFinishRecorderListener with its length in seconds. Sliding the finger up out of the
 * button and letting go cancels; a recording shorter than a second is dropped with a notice.
 */
public class RecorderButton extends AppCompatButton {

    /**
     * Called on the main thread only for a kept recording. The file stays in the cache and is not
     * deleted here.
     */
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    /**
     * Only STATE_RECORDING at release leads to sending; STATE_WANT_CANCEL at release deletes the
     * file.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_WANT_CANCEL = 2;
    /**
     * A recording released on the button is dropped if its counted time is below this.
     */
    private static final float MIN_SECONDS = 1f;
    /**
     * The tick period, which is also the unit of time: each tick adds 0.1 s, so ten ticks count as
     * one second.
     */
    private static final long LEVEL_INTERVAL = 100;

    /**
     * The vertical slack in pixels before a move counts as leaving the button; for example, 50 dp
     * at density 3.0 is 150 px.
     */
    private final int mCancelDistance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mState = STATE_NORMAL;
    /**
     * Set only after the recorder has started, and cleared first in finishRecording. Touch
     * handling and mTick both check it.
     */
    private boolean mRecording;
    /**
     * The time comes from counting ticks, not from a clock. For example, a release after 7 ticks
     * gives 0.7 s, which is too short to send.
     */
    private float mSeconds;
    private MediaRecorder mRecorder;
    private File mFile;
    private Dialog mDialog;
    private PcDialogRecorderBinding mDialogViews;
    private AudioFinishRecorderListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRecording) {
                return;
            }
            mSeconds += LEVEL_INTERVAL / 1000f;
            updateVoiceLevel();
            // The tick reposts itself until finishRecording removes it or mRecording is false.
            mHandler.postDelayed(this, LEVEL_INTERVAL);
        }
    };

    public RecorderButton(Context context) {
        this(context, null);
    }

    public RecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCancelDistance = (int) (50 * context.getResources().getDisplayMetrics().density);
        setText("按住 说话");
        // Returning true consumes the long click, so no click follows the press.
        setOnLongClickListener(v -> {
            startRecording();
            return true;
        });
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mRecording) {
                    // Vertically the finger may go mCancelDistance beyond the edges, but
                    // horizontally it may not. For example, with height 120 and slack 150, y from
                    // −150 to 270 still counts as inside.
                    boolean outside = event.getY() < -mCancelDistance || event.getY() > getHeight() + mCancelDistance
                            || event.getX() < 0 || event.getX() > getWidth();
                    changeState(outside ? STATE_WANT_CANCEL : STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL never sends. ACTION_UP sends only if the last move left the state
                // at STATE_RECORDING.
                if (mRecording) {
                    // The long press has been used, so this release is no click.
                    finishRecording(mState == STATE_RECORDING && event.getActionMasked() == MotionEvent.ACTION_UP);
                }
                break;
            default:
                break;
        }
        // super still runs so the framework keeps detecting the long press and press state.
        return super.onTouchEvent(event);
    }

    private void startRecording() {
        File dir = new File(getContext().getCacheDir(), "voice");
        // If the cache folder cannot be made, nothing starts and no dialog appears.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // A random name keeps each recording from overwriting another still waiting to be sent.
        mFile = new File(dir, UUID.randomUUID().toString() + ".amr");
        try {
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // No microphone, or no permission to use it.
            e.printStackTrace();
            // The half-set-up recorder and any file it created are dropped, and the button stays
            // in its normal state.
            releaseRecorder();
            deleteFile();
            return;
        }
        mRecording = true;
        mSeconds = 0;
        showDialog();
        changeState(STATE_RECORDING);
        // Posted after showDialog, because showDialog clears all pending callbacks and would
        // remove it.
        mHandler.postDelayed(mTick, LEVEL_INTERVAL);
    }

    private void finishRecording(boolean send) {
        // Cleared first so that a tick already queued returns without touching the released
        // recorder.
        mRecording = false;
        mHandler.removeCallbacks(mTick);
        releaseRecorder();
        float seconds = mSeconds;
        // Only a sent recording is checked for length; a cancelled one of any length goes to the
        // else branch and is deleted.
        if (send && seconds < MIN_SECONDS) {
            deleteFile();
            mDialogViews.dialogRecorderVoice.setVisibility(View.GONE);
            mDialogViews.dialogRecorderLabel.setText("录音时间过短");
            // The notice stays up for a second. A new recording within that second cancels this
            // dismiss through showDialog's removeCallbacksAndMessages.
            mHandler.postDelayed(this::dismissDialog, 1000);
        } else {
            dismissDialog();
            if (send) {
                if (mListener != null) {
                    mListener.onFinish(seconds, mFile.getAbsolutePath());
                }
            } else {
                deleteFile();
            }
        }
        changeState(STATE_NORMAL);
    }

    private void changeState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        switch (state) {
            case STATE_RECORDING:
                setText("松开 结束");
                if (mDialogViews != null) {
                    mDialogViews.dialogRecorderVoice.setVisibility(View.VISIBLE);
                    mDialogViews.dialogRecorderLabel.setText("手指上滑，取消发送");
                }
                break;
            case STATE_WANT_CANCEL:
                setText("松开手指，取消发送");
                if (mDialogViews != null) {
                    mDialogViews.dialogRecorderVoice.setVisibility(View.GONE);
                    mDialogViews.dialogRecorderLabel.setText("松开手指，取消发送");
                }
                break;
            default:
                setText("按住 说话");
                break;
        }
    }

    private void showDialog() {
        if (mDialog == null) {
            // The dialog and its views are built once and reused for every later recording.
            mDialogViews = PcDialogRecorderBinding.inflate(LayoutInflater.from(getContext()));
            mDialogViews.dialogRecorderIcon.setImageResource(R.mipmap.wenzhang_record);
            mDialogViews.dialogRecorderVoice.setImageResource(R.drawable.shape_2dp_blue);
            mDialog = new Dialog(getContext(), R.style.Dialog);
            mDialog.setContentView(mDialogViews.getRoot());
            // Not cancelable, so the back key cannot hide it during a recording.
            mDialog.setCancelable(false);
        }
        mHandler.removeCallbacksAndMessages(null);
        mDialogViews.dialogRecorderVoice.setVisibility(View.VISIBLE);
        // 0.3 is the smallest scale of the level mark, shown until the first tick.
        mDialogViews.dialogRecorderVoice.setScaleX(0.3f);
        mDialogViews.dialogRecorderLabel.setText("手指上滑，取消发送");
        mDialog.show();
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /** The level mark grows with the loudness of the last moment. */
    private void updateVoiceLevel() {
        if (mRecorder == null || mDialogViews == null) {
            return;
        }
        int amplitude;
        try {
            amplitude = mRecorder.getMaxAmplitude();
        } catch (Exception e) {
            amplitude = 0;
        }
        // The amplitude is scaled against the 16-bit maximum; for example, 16384 gives level 0.5
        // and a scale of 0.3 + 0.35 = 0.65.
        float level = Math.min(1f, amplitude / 32767f);
        mDialogViews.dialogRecorderVoice.setScaleX(0.3f + 0.7f * level);
    }

    private void releaseRecorder() {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
        } catch (Exception ignored) {
            // stopped too early: the file holds no sound
        }
        // Release runs even when stop failed, so the microphone is freed.
        mRecorder.release();
        mRecorder = null;
    }

    private void deleteFile() {
        if (mFile != null && mFile.exists()) {
            mFile.delete();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the window during a recording counts as a cancel, so the file is deleted and the
        // listener is not called.
        if (mRecording) {
            finishRecording(false);
        }
        // Also closes a too-short notice that is still waiting for its delayed dismiss.
        dismissDialog();
        super.onDetachedFromWindow();
    }
}
