/*
 * Supplies wrong-answer rows straight from the activity's wrongQuestions list, so changes to that
 * list show after notifyDataSetChanged. A row whose update time is not blank counts as pinned and
 * gets view type 1 and a pinned background; other rows get type 0. PracticeWrongMenuCreator reads
 * this type to offer pin or unpin.
 */
package sr.daiv.sls.fr.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sr.daiv.sls.fr.R;

public final class PracticeWrongAdapter extends BaseAdapter {


    final PracticeWrongActivity activity;

    public PracticeWrongAdapter(PracticeWrongActivity ac) {
        activity = ac;
    }

    @Override
    public final int getCount() {
        return activity.wrongQuestions.size();
    }

    @Override
    public final Object getItem(int position) {
        return activity.wrongQuestions.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the element's hashCode, so two rows are not guaranteed distinct ids.
        return activity.wrongQuestions.get(position).hashCode();
    }

    @Override
    public final View getView(int position, View convertView,
                              ViewGroup parent) {
        View view = null;
        // With two view types, the list only hands back a recycled view from a row of the same
        // type, so a pinned background is not reused for an unpinned row.
        if (convertView != null) {
            view = convertView;
        } else {
            view = LayoutInflater.from(activity).inflate(
                    R.layout.layout_practice_wrong_list, null);
        }

        // trim() needs a non-null update time; a time made only of whitespace counts as not
        // pinned.
        if (!TextUtils.isEmpty(activity.wrongQuestions
                .get(position).getUpdateTime().trim())) {
            //置顶了
            view.setBackgroundResource(R.mipmap.bg_practice_wrong_up);

        }

        TextView zh = (TextView) view
                .findViewById(R.id.practice_zh);
        zh.setText(activity.wrongQuestions.get(
                position).getChinese());

        TextView en = (TextView) view
                .findViewById(R.id.practice_for);
        en.setText(activity.wrongQuestions.get(
                position).getForeign());

        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values getItemViewType returns: 0 for unpinned and 1 for pinned.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        int result = 0;
        if (!TextUtils.isEmpty(activity.wrongQuestions.get(position).getUpdateTime().trim())) {
            // 置顶了
            result = 1;
        }
        return result;
    }

}
