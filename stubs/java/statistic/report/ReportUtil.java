package statistic.report;

import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;

import java.util.ArrayList;
import java.util.List;

/**
/**
 * Stand-in for the analytics SDK's reporter: keeps the last events it is given and logs them.
 */
public class ReportUtil {

    private static final String TAG = "ReportUtil";
    private static final int MAX_EVENTS = 100;
    private static final List<ReportInfo> EVENTS = new ArrayList<>();

    private static synchronized void keep(String source, ReportInfo info) {
        if (EVENTS.size() == MAX_EVENTS) {
            EVENTS.remove(0);
        }
        EVENTS.add(info);
        Log.d(TAG, source + ": " + info);
    }

    /**
     * Reports an event of the music notification.
     */
    public static void Eb(ReportInfo info) {
        keep("music", info);
    }

    public static void reportEvent(ReportInfo info) {
        keep("event", info);
    }
}
