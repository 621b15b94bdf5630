package com.talvono.fuyu_patient.ui.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.databinding.PcMessageInputBinding;
import com.talvono.fuyu_patient.databinding.PcViewMessageBarBinding;
import com.talvono.fuyu_patient.ui.chat.recoder.RecorderButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input bar (pc_view_message_bar) over its panels (pc_message_input).
 * <p>
 * The bar: the voice key switches between typing and the hold-to-talk button; the send button
 * takes the place of the more key while there is text. Under the bar, one panel at a time opens:
 * the emoji pages (a tap puts the emoji into the text at the cursor) or the more panel (picture,
 * camera). Opening a panel hides the soft keyboard; touching the text field closes the panel.
 * The screen attaches its own actions to the views it gets from here.
 */
public class MessageInputLayout extends LinearLayout {
    private static final int EMOJI_COLUMNS = 7;
    private static final int EMOJI_ROWS = 3;

    private final PcViewMessageBarBinding mBar;
    private final PcMessageInputBinding mPanels;

    public MessageInputLayout(Context context) {
        this(context, null);
    }

    public MessageInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        mBar = PcViewMessageBarBinding.inflate(inflater, this, true);
        mPanels = PcMessageInputBinding.inflate(inflater, this, true);

        mBar.ivVoice.setOnClickListener(v -> {
            if (mBar.btnVoice.getVisibility() == VISIBLE) {
                showTextInput();
                mBar.etSendmessage.requestFocus();
            } else {
                hideFaceLayout();
                hideKeyboard();
                mBar.editLayout.setVisibility(GONE);
                mBar.btnVoice.setVisibility(VISIBLE);
                syncVoiceIcon();
            }
        });
        mBar.etSendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean hasText = !TextUtils.isEmpty(s);
                mBar.btnSend.setVisibility(hasText ? VISIBLE : GONE);
                mBar.ivMore.setVisibility(hasText ? GONE : VISIBLE);
            }
        });
        mBar.etSendmessage.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideFaceLayout();
            }
        });
        mBar.etSendmessage.setOnClickListener(v -> hideFaceLayout());
        initEmojiPages(context);
    }

    /* ---------------- the views the screen works with ---------------- */

    public RecorderButton getBtn_voice() {
        return mBar.btnVoice;
    }

    public Button getbtn_send() {
        return mBar.btnSend;
    }

    public ImageView getIv_face() {
        return mBar.ivFace;
    }

    public ImageView getIv_more() {
        return mBar.ivMore;
    }

    public LinearLayout getEdit_layout() {
        return mBar.editLayout;
    }

    public LinearLayout getll_pic() {
        return mPanels.llPic;
    }

    public LinearLayout getll_camera() {
        return mPanels.llCamera;
    }

    public LinearLayout getMoreLayout() {
        return mPanels.moreLayout;
    }

    public LinearLayout getFaceLayout() {
        return mPanels.faceLayout;
    }

    /** The typed text as it stands (the field keeps it). */
    public String getEditText() {
        return mBar.etSendmessage.getText().toString();
    }

    /* ---------------- panels ---------------- */

    public void showFaceLayout() {
        // Emoji go into the text, so the text field comes back if the voice button was showing.
        showTextInput();
        hideKeyboard();
        mPanels.moreLayout.setVisibility(GONE);
        mPanels.faceLayout.setVisibility(VISIBLE);
        mPanels.bottomHideLayout.setVisibility(VISIBLE);
    }

    public void showMoreLayout() {
        syncVoiceIcon();
        hideKeyboard();
        mPanels.faceLayout.setVisibility(GONE);
        mPanels.moreLayout.setVisibility(VISIBLE);
        mPanels.bottomHideLayout.setVisibility(VISIBLE);
    }

    /** Closes whichever panel is open (the emoji or the more panel). */
    public void hideFaceLayout() {
        mPanels.faceLayout.setVisibility(GONE);
        mPanels.moreLayout.setVisibility(GONE);
        mPanels.bottomHideLayout.setVisibility(GONE);
    }

    private void showTextInput() {
        mBar.btnVoice.setVisibility(GONE);
        mBar.editLayout.setVisibility(VISIBLE);
        syncVoiceIcon();
    }

    private void syncVoiceIcon() {
        mBar.ivVoice.setImageResource(mBar.btnVoice.getVisibility() == VISIBLE
                ? R.drawable.ic_chat_keyboard : R.drawable.ic_chat_voice);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBar.etSendmessage.getWindowToken(), 0);
        }
    }

    /** One page per 21 emoji of the asset "emoji" (one emoji a line). */
    private void initEmojiPages(Context context) {
        List<String> emojis = FileUtils.getEmojiFile(context);
        List<View> pages = new ArrayList<>();
        if (emojis != null) {
            int perPage = EMOJI_COLUMNS * EMOJI_ROWS;
            for (int start = 0; start < emojis.size(); start += perPage) {
                pages.add(emojiPage(context, emojis.subList(start, Math.min(start + perPage, emojis.size()))));
            }
        }
        mPanels.faceCategroyViewPager.setAdapter(new ViewPagerAdapter(pages));
    }

    private View emojiPage(Context context, List<String> emojis) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < EMOJI_COLUMNS * EMOJI_ROWS; i++) {
            if (i % EMOJI_COLUMNS == 0) {
                row = new LinearLayout(context);
                page.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            if (i < emojis.size()) {
                final String emoji = emojis.get(i);
                cell.setText(emoji);
                cell.setOnClickListener(v -> {
                    int start = Math.max(mBar.etSendmessage.getSelectionStart(), 0);
                    int end = Math.max(mBar.etSendmessage.getSelectionEnd(), 0);
                    mBar.etSendmessage.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
                });
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        return page;
    }
}
