/*
 * Holds fixed chapter id tables: keyIds names seven group keys, allIds lists every grouped id in
 * ascending order, and indexJson maps each key, as a JSON string key, to its group.
 */
package sr.daiv.sls.fr;

public final class ChapterIndex {

    /**
     * Equals the indexJson groups joined in key order, and each key lies just below its own group;
     * for example, 52 falls between 45 and 53.
     */
    public static final int[] allIds = {
        2, 8, 27, 35, 45,
        53, 103, 170, 289, 374,
        399, 421, 435, 463,
        538, 544, 570, 600,
        726, 733, 744, 854, 866, 896, 915,
        922, 942, 960,
        1029, 1048, 1071, 1085, 1107, 1139
    };

    public static int[] keyIds = {1, 52, 398, 537, 725, 921, 1028};

    public static boolean ready = false;

    // Each key id mapped to the ids grouped under it
    public static String indexJson =
        "{\"1\":[ 2, 8, 27, 35, 45],"
        + "\"52\":[53, 103, 170, 289, 374],"
        + "\"398\":[399, 421, 435, 463],"
        + "\"537\":[538, 544, 570, 600],"
        + "\"725\":[726, 733, 744, 854, 866, 896, 915],"
        + "\"921\":[ 922, 942, 960],"
        + "\"1028\":[1029, 1048, 1071, 1085, 1107, 1139]}";
}
