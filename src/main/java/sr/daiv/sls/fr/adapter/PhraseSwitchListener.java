/*
 * Connects one row's voice switch to DataStore playback. Turning the switch on registers this
 * object as the playback callback and plays the phrase. The later onChange and onAudioFinish calls
 * update the adapter's shared playingId and the switch in the holder captured at bind time.
 */
package sr.daiv.sls.fr.adapter;

import sr.daiv.sls.fr.model.Sentence;
import sr.daiv.sls.fr.util.DataStore;
import sr.daiv.sls.fr.util.Logger;
import sr.daiv.sls.fr.views.StateListener;

final class PhraseSwitchListener implements PlaybackCallback, StateListener {

    final PhraseAdapter adapter;
    PhraseViewHolder holder;
    Sentence phrase;
    int phraseId;

    public PhraseSwitchListener(PhraseAdapter adapter, Sentence sentence, PhraseViewHolder holder) {
        this.adapter = adapter;
        this.phrase = sentence;
        this.phraseId = sentence.getSentenceId();
        this.holder = holder;
    }

    @Override
    public final void onOn() {
        Logger.log("open = " + phraseId);
        DataStore.getInstance(adapter.context).setPlaybackCallback(this);
        DataStore.getInstance(adapter.context).play(phraseId);
    }

    @Override
    public final void onOff() {
        Logger.log("close = " + phraseId);
    }

    @Override
    public final void onChange(int phraseId) {
        // The parameter shadows the field. A repeat of the playing id stops playback and resets
        // the switch and playingId; a new id is recorded, and a redraw lets getView turn off the
        // other rows.
        if (adapter.playingId == phraseId) {
            DataStore.getInstance(adapter.context);
            DataStore.stop();
            holder.voiceSwitch.turnOff();
            adapter.playingId = -1;
        } else {
            adapter.playingId = phraseId;
            Logger.log("onChange = " + phraseId);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onAudioFinish(int phraseId) {
        Logger.log("onAudioFinish = " + phraseId);
        holder.voiceSwitch.turnOff();
        adapter.notifyDataSetChanged();
        // Reset so later getView calls stop turning off switches.
        adapter.playingId = -1;
    }
}
