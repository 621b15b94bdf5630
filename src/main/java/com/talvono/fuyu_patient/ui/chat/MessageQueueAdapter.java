/*
 * Shows a chat message list in a RecyclerView and picks one of nine row layouts for each message.
 * getItemViewType maps each LetterEntity's sender user type and view type to a type constant.
 * onCreateViewHolder inflates the layout and holder for that constant, and onBindViewHolder passes
 * the entity to the holder. The adapter keeps the list it was given and reads it directly. The
 * voice and html click listeners are handed to holders only when the holders are created.
 */
package com.talvono.fuyu_patient.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.IViewHolderLetter;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.ViewHolder_Inform;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.ViewHolder_My_Html;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.ViewHolder_My_Pic;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.ViewHolder_My_Text;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.ViewHolder_My_Voice;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.ViewHolder_Other_Html;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.ViewHolder_Other_Pic;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.ViewHolder_Other_Text;
import com.talvono.fuyu_patient.widget.viewholder_private_letter.ViewHolder_Other_Voice;

import java.util.List;

public class MessageQueueAdapter extends RecyclerView.Adapter<IViewHolderLetter> {
	private static final int TYPE_MY_TEXT = 0;
	private static final int TYPE_MY_PIC = 1;
	private static final int TYPE_MY_VOICE = 2;
	private static final int TYPE_OTHER_TEXT = 3;
	private static final int TYPE_OTHER_PIC = 4;
	private static final int TYPE_OTHER_VOICE = 5;
	private static final int TYPE_MY_HTML = 6;
	private static final int TYPE_OTHER_HTML = 7;
	/**
	 * Public, unlike the other type constants. getItemViewType returns it only for a "system"
	 * sender whose view type is "text".
	 */
	public static final int TYPE_INFORM = 8;

	/**
	 * This listener is copied into voice holders only when they are created, so it should be set
	 * before the first voice row is built.
	 */
	private ClickVoiceListener mClickVoiceListener;
	private ClickHtmlListener htmlListener;

	private Context context;
	private List<LetterEntity> dataList;

	public MessageQueueAdapter(Context context, List<LetterEntity> dataList) {
		this.context = context;
		this.dataList = dataList;
	}

	@Override
	public IViewHolderLetter onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = null;
		IViewHolderLetter holder = null;
		switch (viewType) {
			case TYPE_MY_TEXT:
				view = LayoutInflater.from(context).inflate(R.layout.item_my_text, null);
				holder = new ViewHolder_My_Text(view);
				break;
			case TYPE_MY_PIC:
				view = LayoutInflater.from(context).inflate(R.layout.item_my_pic, null);
				holder = new ViewHolder_My_Pic(view);
				break;
			case TYPE_MY_VOICE:
				view = LayoutInflater.from(context).inflate(R.layout.item_my_voice, null);
				holder = new ViewHolder_My_Voice(view);
				((ViewHolder_My_Voice) holder).setOnClickVoiceListener(mClickVoiceListener);
				break;
			case TYPE_OTHER_TEXT:
				view = LayoutInflater.from(context).inflate(R.layout.item_other_text, null);
				holder = new ViewHolder_Other_Text(view);
				break;
			case TYPE_OTHER_PIC:
				view = LayoutInflater.from(context).inflate(R.layout.item_other_pic, null);
				holder = new ViewHolder_Other_Pic(view);
				break;
			case TYPE_OTHER_VOICE:
				view = LayoutInflater.from(context).inflate(R.layout.item_other_voice, null);
				holder = new ViewHolder_Other_Voice(view);
				((ViewHolder_Other_Voice) holder).setOnClickVoiceListener(mClickVoiceListener);
				break;
			case TYPE_MY_HTML:
				view = LayoutInflater.from(context).inflate(R.layout.item_my_html, null);
				holder = new ViewHolder_My_Html(view);
				((ViewHolder_My_Html) holder).setClickHtmlListener(htmlListener);
				break;
			case TYPE_OTHER_HTML:
				view = LayoutInflater.from(context).inflate(R.layout.item_other_html, null);
				holder = new ViewHolder_Other_Html(view);
				((ViewHolder_Other_Html) holder).setClickHtmlListener(htmlListener);
				break;
			case TYPE_INFORM:
				view = LayoutInflater.from(context).inflate(R.layout.item_inform, null);
				holder = new ViewHolder_Inform(view);
				break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(IViewHolderLetter holder, int position) {
		LetterEntity entity = dataList.get(position);
		// A null entry is not bound, so a recycled holder keeps the content it showed before.
		if (entity != null) {
			holder.onBindData(entity);
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the RecyclerView shows no rows instead of failing.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public int getItemViewType(int position) {
		// TYPE_MY_TEXT is the fallback for every case that matches nothing below, including a null
		// list, a position past the end and a null entity.
		int type = TYPE_MY_TEXT;
		if (dataList == null || dataList.size() <= position) {
			return type;
		}
		LetterEntity entity = dataList.get(position);
		if (entity != null) {
			String userType = entity.getSenderUserType();
			String viewType = entity.getViewType();
			// "patient" messages use the own-side layouts. For example, sender "patient" with view
			// type "image" gives TYPE_MY_PIC (1).
			if ("patient".equals(userType) && !TextUtils.isEmpty(viewType)) {
				switch (viewType) {
					case "text":
						type = TYPE_MY_TEXT;
						break;
					case "image":
						type = TYPE_MY_PIC;
						break;
					case "voice":
						type = TYPE_MY_VOICE;
						break;
					case "html":
						type = TYPE_MY_HTML;
						break;
					// An unknown view type from the patient falls back to plain own-side text.
					default:
						type = TYPE_MY_TEXT;
						break;
				}
			} else if ("doctor".equals(userType) && !TextUtils.isEmpty(viewType)) {
				switch (viewType) {
					case "text":
						type = TYPE_OTHER_TEXT;
						break;
					case "image":
						type = TYPE_OTHER_PIC;
						break;
					case "voice":
						type = TYPE_OTHER_VOICE;
						break;
					case "html":
						type = TYPE_OTHER_HTML;
						break;
					default:
						// An unknown view type here still falls back to TYPE_MY_TEXT, the own-side
						// layout, not to other-side text.
						type = TYPE_MY_TEXT;
						break;
				}
			} else if ("guidance".equals(userType) && !TextUtils.isEmpty(viewType)) {
				switch (viewType) {
					case "text":
						type = TYPE_OTHER_TEXT;
						break;
					case "image":
						type = TYPE_OTHER_PIC;
						break;
					case "voice":
						type = TYPE_OTHER_VOICE;
						break;
					case "html":
						type = TYPE_OTHER_HTML;
						break;
					default:
						type = TYPE_MY_TEXT;
						break;
				}
			} else if ("system".equals(userType) && !TextUtils.isEmpty(viewType)) {
				if (viewType.equals("text")) {
					type = TYPE_INFORM;
				}
			}
		}
		return type;
	}


	/**
	 * Must be called before the adapter creates voice rows, because onCreateViewHolder reads the
	 * field only at creation.
	 */
	public void setOnClickVoiceListener(ClickVoiceListener listener) {
		this.mClickVoiceListener = listener;
	}

	public interface ClickVoiceListener {
		void onClickVoice(TextView empty_view, LetterEntity voiceEntity);
	}

	public void setClickHtmlListener(ClickHtmlListener htmlListener) {
		this.htmlListener = htmlListener;
	}

	public interface ClickHtmlListener {
		void onClickHtml(LetterEntity entity);
	}
}
