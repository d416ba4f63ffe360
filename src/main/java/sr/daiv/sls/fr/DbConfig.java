/*
 * Builds the database file name, the package name and the database directory from language when
 * the class initializes, and holds category labels and shared status flags.
 */
package sr.daiv.sls.fr;

import android.os.Environment;

public final class DbConfig {

    public static String language = "fr";
    /**
     * Computed once at class load, giving "fr.db"; later changes to language don't reach this
     * field or packageName.
     */
    public static final String dbFileName = language + ".db";
    public static final String packageName = "sr.daiv.sls." + language;
    public static final String dbDirectory =
            "/data" + Environment.getDataDirectory().getAbsolutePath()
                    + "/" + packageName + "/databases";
    public static final String[] categoryNames = {
            "日常礼貌用语", "交通", "住宿", "就餐", "购物", "旅游", "其他", "收藏"
    };
    public static boolean migrated;
    public static int counter;
    public static boolean ready;
    public static boolean enabled;
}
