/*
 * Holds one sentence pair as read from a database: Chinese text, foreign text, category id,
 * sentence id, favorite flag and difficulty. There are no setters, so values are set only by the
 * full constructor or by a subclass. The fields are protected so that TimedSentence can copy into
 * them.
 */
package sr.daiv.sls.fr.model;

public class Sentence {
    protected String chinese;
    protected String foreign;
    protected int category;
    protected int sentenceId;
    protected boolean favorite;
    protected int difficulty;

    /**
     * Leaves every field at its default: null strings, zero ids and difficulty, and not favorite.
     */
    public Sentence() {
    }

    public Sentence(String chinese, String foreign, int category, int sentenceId, boolean favorite, int difficulty) {
        this.chinese = chinese;
        this.foreign = foreign;
        this.category = category;
        this.sentenceId = sentenceId;
        this.favorite = favorite;
        this.difficulty = difficulty;
    }

    @Override
    public String toString() {
        // Includes the two texts, the category and the id only, not favorite or difficulty.
        String str = "[chin=" + this.chinese + "],[foregin=" + this.foreign + "],";
        str = str + "[classify=" + this.category + "],";
        str = str + "[sid=" + this.sentenceId;
        return str;
    }

    public final int getDifficulty() {
        return this.difficulty;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final int getSentenceId() {
        return this.sentenceId;
    }

    public final String getChinese() {
        return this.chinese;
    }

    public final String getForeign() {
        return this.foreign;
    }

    public final int getCategory() {
        return this.category;
    }
}
