/*
 * Orders TimedSentence objects newest first by comparing their update times parsed as long values.
 */
package sr.daiv.sls.fr.activity;

import java.util.Comparator;

import sr.daiv.sls.fr.model.TimedSentence;

final class PracticeWrongComparator implements Comparator {

    final PracticeWrongActivity activity;

    PracticeWrongComparator(PracticeWrongActivity ac) {
        activity = ac;
    }

    @Override
    public final int compare(Object object, Object other) {
        int result = 1;

        TimedSentence s1 = (TimedSentence) object;
        TimedSentence s2 = (TimedSentence) other;
        // Both times must be numeric strings, or Long.parseLong throws NumberFormatException. For
        // example, times 200 and 100 give time1 > time2, so -1 is returned and 200 sorts first.
        long time1 = Long.parseLong(s1.getUpdateTime());
        long time2 = Long.parseLong(s2.getUpdateTime());
        if (time1 < time2) {
            result = 1;
        } else if (time1 > time2)
            result = -1;
        else
            result = 0;

        return result;
    }
}
