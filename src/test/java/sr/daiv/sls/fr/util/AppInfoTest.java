package sr.daiv.sls.fr.util;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sr.daiv.sls.fr.AppState;

@RunWith(RobolectricTestRunner.class)
public class AppInfoTest {

    @Before
    public void setUp() throws Exception {
        AppState.firstRunDone(RuntimeEnvironment.getApplication());
    }

    @Test
    public void compareDateOrdersToTheSecond() {
        assertEquals(1, AppInfo.compareDate("2016-10-10 00:00:01", "2016-10-10 00:00:00"));
        assertEquals(-1, AppInfo.compareDate("2016-10-09 23:59:59", "2016-10-10 00:00:00"));
        assertEquals(0, AppInfo.compareDate("2016-10-10 12:30:15", "2016-10-10 12:30:15"));
    }

    @Test
    public void versionNameIsTheManifests() {
        assertEquals("1.0", AppInfo.getVersionName(RuntimeEnvironment.getApplication()));
    }
}
