/*
 * Binds Sentence objects to rows that show the Chinese text, the foreign text and a voice switch,
 * and can color the first match of a keyword in the Chinese text. Each bind attaches a new
 * PhraseSwitchListener, which starts playback through DataStore and writes playingId back into
 * this adapter. playingId is -1 when nothing plays. getView reads it to turn off the switch on
 * every bound row except the rows of the playing sentence.
 */
package sr.daiv.sls.fr.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.util.Logger;
import sr.daiv.sls.fr.views.SlideSwitch;

public final class PhraseAdapter extends BaseAdapter {

    Context context;
    /**
     * Package-visible so PhraseSwitchListener can set and clear it; -1 means no sentence is
     * playing.
     */
    int playingId = -1;
    private List items;
    private boolean highlighted = false;
    private LayoutInflater inflater;
    private String keyword;

    public PhraseAdapter(Context c, List items) {
        this.context = c;
        this.items = items;
        inflater = LayoutInflater.from(c);
    }

    /**
     * Turns on highlighting; keyword must be non-null and occur in every item's Chinese text,
     * because getView searches for it and spans its length.
     */
    public PhraseAdapter(Context c, List items, String keyword) {
        this.context = c;
        this.items = items;
        this.highlighted = true;
        this.keyword = keyword;
        inflater = LayoutInflater.from(c);
    }

    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the sentence id, boxed and then widened to long.
        return Integer.valueOf(((Sentence) items.get(position)).getSentenceId());
    }

    /**
     * Favorites report type 0 and others type 1, so with two view types a row only gets a recycled
     * view from a row of the same favorite state; both types inflate the same layout here.
     */
    @Override
    public final int getItemViewType(int position) {
        if (((Sentence) items.get(position)).isFavorite()) {
            return 0;
        }
        return 1;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        PhraseViewHolder holder = null;

        final Sentence sentence = (Sentence) items.get(position);

        if (view == null) {
            view = inflater.inflate(R.layout.layout_detail_adapter_item, null);

            holder = new PhraseViewHolder();
            holder.chineseText = (TextView) view.findViewById(R.id.text_chin);
            holder.foreignText = (TextView) view.findViewById(R.id.text_foregin);
            holder.voiceSwitch = (SlideSwitch) view.findViewById(R.id.layout_voice);

            view.setTag(holder);
        } else {
            holder = (PhraseViewHolder) view.getTag();
        }

        // Set on every bind, so a recycled switch reports to a listener for the sentence now shown
        // and not the one it showed before.
        holder.voiceSwitch.setStateListener(new PhraseSwitchListener(this, sentence, holder));

        if (!highlighted) {
            holder.chineseText.setText(sentence.getChinese().trim());
        } else {
            String chin = sentence.getChinese().trim();
            SpannableStringBuilder builder = new SpannableStringBuilder(chin);
            // Only the first match is colored; for example, keyword "ab" in "xabc" gives index 1
            // and colors characters 1 to 2. If the keyword is absent, indexOf returns -1 and
            // setSpan throws.
            int index = chin.indexOf(keyword);
            builder.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)),
                    index,
                    index + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.chineseText.setText(builder);
        }

        holder.foreignText.setText(sentence.getForeign().trim());

        // With no sentence playing, switches are left as they are; otherwise every row bound to
        // another sentence has its switch turned off, and the playing row is only logged.
        if (playingId != -1) {
            if (sentence.getSentenceId() == playingId) {
                Logger.log("playingId is " + playingId + ",position is " + position);
            } else if (holder.voiceSwitch != null) {
                if (holder.voiceSwitch.isOn()) {
                    holder.voiceSwitch.turnOff();
                }
            }
        }

        return view;
    }

}
