/*
 * RecyclerView adapter for the test's answer cards. Each choice sentence gets an inflated card
 * whose holder shows its foreign and Chinese text. The item count is the size of the choices list,
 * so positions match the indexes AnswerItemClickListener uses.
 */
package sr.daiv.sls.fr.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.model.Sentence;

final class TestCardAdapter extends RecyclerView.Adapter {
    final TestActivityFragment fragment;

    List cards;

    public TestCardAdapter(TestActivityFragment fragment, List cards) {
        this.fragment = fragment;
        this.cards = cards;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_test_fragment_card, viewGroup, false);
        return new FragmentViewHolder(fragment, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder con, int i) {
        FragmentViewHolder cvh = (FragmentViewHolder) con;
        // cards is a raw List, so each element is cast to Sentence, and a non-Sentence element
        // would throw ClassCastException.
        Sentence cur = (Sentence) this.cards.get(i);
        cvh.englishText.setText(cur.getForeign());
        cvh.chineseText.setText(cur.getChinese());
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }
}
