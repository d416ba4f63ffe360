/*
 * Adds a practice timestamp string to a sentence. The constructor copies every field of the given
 * Sentence through its getters, and the caller sets the time afterwards.
 */
package sr.daiv.sls.fr.model;

public final class TimedSentence extends Sentence {
    /**
     * Null until setUpdateTime is called.
     */
    String updateTime;

    public TimedSentence(Sentence sentence) {
        this.chinese = sentence.getChinese();
        this.foreign = sentence.getForeign();
        this.category = sentence.getCategory();
        this.sentenceId = sentence.getSentenceId();
        this.favorite = sentence.isFavorite();
        this.difficulty = sentence.getDifficulty();
    }

    public final void setUpdateTime(String update) {
        this.updateTime = update;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }
}
