package statistic.report;

import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's reporter: it keeps every event it is given, in order, with a
 * copy of its parameters, and logs it. Nothing is sent anywhere. Events come as a ReportInfo or
 * are built with create(eventId).put(key, value).report(); a built event is named by its id.
 */
public class ReportUtil {
    private static final String TAG = "ReportUtil";
    private static final List<Event> EVENTS = new ArrayList<>();

    /**
     * One kept event: its name and its parameters as they were when it was reported.
     */
    public static class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = Collections.unmodifiableMap(params);
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    public static void reportEvent(ReportInfo info) {
        keep("event", info.toMap());
    }

    public static void reportVideoShow(ReportInfo info) {
        keep("video_show", info.toMap());
    }

    public static void reportVideoClick(ReportInfo info) {
        keep("video_click", info.toMap());
    }

    public static void reportVideoListItem(ReportInfo info) {
        keep("video_list_item", info.toMap());
    }

    /**
     * Reports an event of the music notification.
     */
    public static void Eb(ReportInfo info) {
        keep("music", info.toMap());
    }

    /**
     * Starts an event with the given id; its fields are added with put and it is kept on report.
     */
    public static Builder create(int eventId) {
        return new Builder(eventId);
    }

    /**
     * An event being built: its id and fields.
     */
    public static class Builder {
        public final int eventId;
        public final Map<String, String> fields = new LinkedHashMap<>();

        Builder(int eventId) {
            this.eventId = eventId;
        }

        public Builder put(String key, String value) {
            fields.put(key, value);
            return this;
        }

        public void report() {
            keep(String.valueOf(eventId), new LinkedHashMap<>(fields));
        }
    }

    /**
     * The events kept so far, oldest first.
     */
    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(EVENTS);
    }

    private static synchronized void keep(String name, Map<String, String> params) {
        Event event = new Event(name, params);
        EVENTS.add(event);
        Log.i(TAG, event.toString());
    }
}
