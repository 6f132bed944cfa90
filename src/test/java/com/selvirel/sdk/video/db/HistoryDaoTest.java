/*
 * Tests the history DAO against the app's singleton database, which every test empties first. Rows
 * are built by history, and results are compared by id through ids, so each expected list also
 * fixes the sort order: newest read time first. Feed queries cover video types 1 and 3. The type-2
 * queries cover type 2 only.
 */
package com.selvirel.sdk.video.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selvirel.sdk.db.AppDatabase;
import com.selvirel.sdk.video.model.db.VideoHistoryEntity;
import com.selvirel.util.ContextUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryDaoTest {

    private HistoryDao dao;

    @Before
    public void setUp() {
        AppDatabase database = AppDatabase.getInstance(ContextUtil.getContext());
        // The database is one shared instance. Without this wipe, rows left by an earlier test
        // would break the order and count checks.
        database.clearAllTables();
        dao = database.historyDao();
    }

    private static VideoHistoryEntity history(String id, String albumId, int videoType, long readTime) {
        VideoHistoryEntity entity = new VideoHistoryEntity();
        entity.setId(id);
        entity.setAlbumId(albumId);
        entity.setVideoType(videoType);
        entity.setReadTime(readTime);
        return entity;
    }

    private static List<String> ids(List<VideoHistoryEntity> list) {
        List<String> ids = new ArrayList<>();
        for (VideoHistoryEntity entity : list) {
            ids.add(entity.getId());
        }
        return ids;
    }

    @Test
    public void insertReplacesARowWithTheSameId() {
        dao.insertHistory(history("a", "x", 1, 10));
        dao.insertHistoryList(Arrays.asList(history("b", "x", 2, 20), history("c", null, 3, 30)));
        // Same id "a" with a new album and read time replaces the old row, so four inserts leave
        // three rows.
        dao.insertHistory(history("a", "y", 1, 40));

        // Sorted by read time, descending: a at 40, c at 30, b at 20.
        assertEquals(Arrays.asList("a", "c", "b"), ids(dao.getAllHistory()));
        assertEquals(Arrays.asList(40L, 30L, 20L), dao.getReadTimes());
        VideoHistoryEntity a = dao.getHistoryById("a");
        assertEquals("y", a.getAlbumId());
        assertEquals(40, a.getReadTime());
        assertNull(dao.getHistoryById("missing"));
    }

    @Test
    public void deletesRemoveOnlyTheirRows() {
        dao.insertHistoryList(Arrays.asList(history("a", "x", 1, 10), history("b", "x", 2, 20),
                history("c", "z", 3, 30), history("d", "z", 2, 40), history("e", "z", 1, 50),
                history("f", "z", 2, 5), history("g", "z", 2, 6)));

        dao.deleteHistoryById("e");
        assertEquals(Arrays.asList("d", "c", "b", "a", "g", "f"), ids(dao.getAllHistory()));
        // The cutoff is strict: f at 5 is removed, while g at exactly 6 stays.
        dao.deleteHistoryBefore(6);
        assertEquals(Arrays.asList("d", "c", "b", "a", "g"), ids(dao.getAllHistory()));
        dao.deleteHistoryByAlbumId("x");
        assertEquals(Arrays.asList("d", "c", "g"), ids(dao.getAllHistory()));
        // Removes d and g, the remaining type-2 rows, and leaves c, which is type 3.
        dao.deleteType2History();
        assertEquals(Arrays.asList("c"), ids(dao.getAllHistory()));
        dao.insertHistory(history("h", "z", 2, 60));
        // The feed delete removes c (type 3) but keeps h (type 2).
        dao.deleteFeedHistory();
        assertEquals(Arrays.asList("h"), ids(dao.getAllHistory()));
    }

    @Test
    public void pagesFollowReadTimeWithinEachSet() {
        dao.insertHistoryList(Arrays.asList(history("f100", "a", 1, 100), history("f90", "a", 3, 90),
                history("f80", "a", 1, 80), history("f70", "a", 3, 70),
                history("t95", "a", 2, 95), history("t85", "a", 2, 85)));

        assertEquals(Arrays.asList("f100", "f90", "f80", "f70"), ids(dao.getFeedHistory()));
        assertEquals(Arrays.asList("t95", "t85"), ids(dao.getType2History()));
        // Pages are keyed by read time. The first argument is an exclusive upper bound, so
        // Long.MAX_VALUE starts at the newest row, and the last read time of one page (90) starts
        // the next.
        assertEquals(Arrays.asList("f100", "f90"), ids(dao.getFeedHistoryPage(Long.MAX_VALUE, 2)));
        assertEquals(Arrays.asList("f80", "f70"), ids(dao.getFeedHistoryPage(90, 2)));
        // No feed row is older than 70, so the page comes back empty rather than failing.
        assertEquals(0, dao.getFeedHistoryPage(70, 2).size());
        assertEquals(Arrays.asList("t95"), ids(dao.getType2HistoryPage(Long.MAX_VALUE, 1)));
        assertEquals(Arrays.asList("t85"), ids(dao.getType2HistoryPage(95, 5)));
    }
}
