/*
 * Caches one phrase row's Chinese text, foreign text and voice switch views.
 */
package sr.daiv.sls.fr.adapter;

import android.widget.TextView;

import sr.daiv.sls.fr.views.SlideSwitch;

final class PhraseViewHolder {

    public TextView chineseText;
    public TextView foreignText;
    public SlideSwitch voiceSwitch;

}
