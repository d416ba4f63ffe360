/*
 * Presents the multiple-choice cards for TestActivity's current question. onCreateView inflates
 * the layout and prepares the RecyclerView. onActivityCreated needs the host's question already
 * loaded: it fetches choices from RecordDao by the question's category and id and records the
 * question's position as selectedIndex. It then attaches the card adapter and the answer click
 * listener that grades taps against that index.
 */
package sr.daiv.sls.fr.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.adapter.RecyclerItemClickListener;
import sr.daiv.sls.fr.db.PracticeDao;
import sr.daiv.sls.fr.db.RecordDao;
import sr.daiv.sls.fr.model.Sentence;

public class TestActivityFragment extends Fragment {
    TextView questionText;
    RecyclerView cardList;

    /**
     * Position of the correct choice in the card list, read by AnswerItemClickListener.
     */
    int selectedIndex = 0;

    PracticeDao answerRecord;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TestActivity hostActivity = (TestActivity) getActivity();
        final Sentence question = hostActivity.question;
        // answerRecord holds wrongly answered questions, and AnswerItemClickListener inserts and
        // deletes through it.
        answerRecord = new PracticeDao(getActivity());
        List<Sentence> choices = new RecordDao(getActivity()).getChoices(question.getCategory(), question.getSentenceId());

        // getChoices returns four entries, fewer for a smaller category; if none matches the
        // question, index 0 is treated as correct.
        for (int i = 0; i < choices.size(); i++) {
            // There is no break, so if the id appeared more than once the last position would win.
            if (choices.get(i).getSentenceId() == question.getSentenceId()) {
                selectedIndex = i;
            }
        }

        cardList.setAdapter(new TestCardAdapter(this, choices));
        cardList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new AnswerItemClickListener(this, choices, question)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_test, container, false);

        cardList = (RecyclerView) rootView.findViewById(R.id.cardList);
        questionText = (TextView) rootView.findViewById(R.id.questText);

        cardList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        cardList.setLayoutManager(llm);

        return rootView;
    }
}
