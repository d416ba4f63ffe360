/*
 * On pull-to-refresh, picks a random unstudied sentence, reloads the counts and shows the
 * sentence's foreign and Chinese text with a slide-in and a shimmer effect. Half a second later
 * MainTextShowRunnable plays that sentence.
 */
package sr.daiv.sls.fr.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.romainpiel.shimmer.Shimmer;
import com.yalantis.phoenix.PullToRefreshView;

import sr.daiv.sls.fr.R;
import sr.daiv.sls.fr.db.RecordDao;

final class MainRefreshListener implements PullToRefreshView.OnRefreshListener {

    final MainActivity activity;

    MainRefreshListener(MainActivity parent) {
        activity = parent;
    }

    @Override
    public final void onRefresh() {
        // Stored on the activity because MainTextShowRunnable reads it later to play the audio.
        activity.randomSentence = RecordDao.getRandomUnstudied();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.randtext_top_center_in);
        activity.shimmerText.setVisibility(View.VISIBLE);
        activity.loadCounts();
        activity.shimmerText.startAnimation(animation);
        // Foreign text goes on the first line and Chinese on the second.
        activity.shimmerText.setText(activity.randomSentence.getForeign() + "\n" + activity.randomSentence.getChinese());
        Shimmer shimmer = new Shimmer();
        shimmer.start(activity.shimmerText);
        (new Handler()).postDelayed(new MainTextShowRunnable(this), 500L);
    }


}
