/*
 * Carries out the wrong-answer swipe buttons: index 0 deletes the row's sentence from the wrong
 * book, and index 1 pins or unpins it by the row's view type. After a change it reloads
 * wrongQuestions and notifies the adapter. If a deletion empties the list, it shows the no-wrong
 * tip instead. Every path returns false.
 */
package sr.daiv.sls.fr.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.sql.Time;

final class PracticeWrongSwipeListener implements SwipeMenuListView.OnMenuItemClickListener {

    final PracticeWrongActivity activity;

    PracticeWrongSwipeListener(PracticeWrongActivity ac) {
        activity = ac;
    }

    @Override

    public final boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        boolean result = false;
        // Button indices follow the order in which PracticeWrongMenuCreator adds them.
        switch (index) {
            case 0:
                //删除
                activity.wrongBook2.deleteById(activity.wrongQuestions.get(position).getSentenceId());
                activity.loadWrongQuestions();
                // Returns before notifyDataSetChanged when deletion left the list empty, after
                // showing the tip.
                if (activity.wrongQuestions.size() == 0) {
                    activity.showNoWrongTip();
                    return result;
                }
                break;
            case 1:
                switch (menu.getViewType()) {
                    case 0:
                        //置顶
                        long time = System.currentTimeMillis();
                        // Pinning passes false and the current time as a java.sql.Time; unpinning
                        // below passes true and null.
                        Time timed = new Time(time);
                        activity.wrongBook2.update(activity.wrongQuestions.get(position), false, timed);
                        break;
                    case 1:
                        activity.wrongBook2.update(activity.wrongQuestions.get(position), true, null);
                        break;
                    // Unknown view types, like unknown indices below, return without reloading or
                    // notifying.
                    default:
                        return result;
                }
                activity.loadWrongQuestions();
                break;
            default:
                return result;
        }

        // Needed because the adapter reads wrongQuestions directly, and loadWrongQuestions has
        // just refreshed that list.
        activity.wrongAdapter.notifyDataSetChanged();
        return result;
    }
}
