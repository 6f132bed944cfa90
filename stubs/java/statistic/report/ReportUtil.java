package statistic.report;

import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics SDK: keeps the events it is given and logs them.
 */
public class ReportUtil {

    private static final List<ReportInfo> EVENTS = new ArrayList<>();

    public static synchronized void reportEvent(ReportInfo info) {
        EVENTS.add(info);
        Log.i("ReportUtil", info.toString());
    }
}
