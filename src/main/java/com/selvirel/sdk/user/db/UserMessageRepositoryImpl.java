/*
 * Wraps the user-message DAO in a process-wide singleton that stores messages in the local
 * database, trims old ones and converts them to and from JSON with Gson. The DAO is fetched once
 * in the constructor. If the database is unavailable, the DAO stays null and every method then
 * does nothing or returns an empty result. Every method catches Exception and reports it through
 * CrashReport rather than letting it propagate.
 */
package com.selvirel.sdk.user.db;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvirel.sdk.db.AppDatabase;
import com.selvirel.sdk.user.model.db.UserMessageEntity;
import com.selvirel.util.ContextUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class UserMessageRepositoryImpl implements IUserMessageRepository {

    private final int MAX_KEPT_MESSAGES = 100;
    private UserMessgeDao userMessgeDao;

    /**
     * Private, so the Holder below is the one place an instance is made.
     */
    private UserMessageRepositoryImpl() {
        try {
            AppDatabase appDatabase = AppDatabase.getInstance(ContextUtil.getContext());
            if (appDatabase != null) {
                userMessgeDao = appDatabase.userMessgeDao();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    public static UserMessageRepositoryImpl getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM initialises Holder, and so builds the instance and opens the database, only on the
     * first getInstance call. Class initialisation runs once even across threads.
     */
    private static class Holder {
        private static final UserMessageRepositoryImpl INSTANCE = new UserMessageRepositoryImpl();
    }

    @Override
    public void clearAllUserMessages() {
        try {
            if (userMessgeDao != null) {
                userMessgeDao.clearAllUserMessage();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public void clearUseLessUserMessages() {
        try {
            if (userMessgeDao != null) {
                List<String> list = userMessgeDao.loadAllUserMessageForClean();
                if (list != null && list.size() > MAX_KEPT_MESSAGES) {
                    // Publish times arrive newest first, so index 99 is the 100th newest, and rows
                    // whose time sorts strictly before it are deleted. With 150 rows of distinct
                    // times, indices 100 to 149 go and 100 stay. Rows sharing the cutoff time are
                    // all kept, and exactly 100 rows trigger nothing.
                    userMessgeDao.clearUserMessage(list.get(MAX_KEPT_MESSAGES - 1));
                }
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public List<UserMessageEntity> getAllUserMessagesInToList() {
        // Starts as an empty list, so a missing DAO or a failed query yields an empty list.
        List<UserMessageEntity> list = new ArrayList<>();
        try {
            if (userMessgeDao != null) {
                list = userMessgeDao.loadAllUserMessage();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return list;
    }

    @Override
    public String getAllUserMessagesInToString() {
        String result = "";
        try {
            List<UserMessageEntity> list = getAllUserMessagesInToList();
            // An empty store gives the empty string, not a JSON array.
            if (list != null && !list.isEmpty()) {
                Gson gson = new Gson();
                result = gson.toJson(list);
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        return result;
    }

    @Override
    public void saveUserMessages(List<UserMessageEntity> list) {
        try {
            if (userMessgeDao != null) {
                userMessgeDao.insertAllUserMessage(list);
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public void saveUserMessages(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                List<UserMessageEntity> list = new ArrayList<>();
                try {
                    Gson gson = new Gson();
                    list = gson.fromJson(json, new TypeToken<List<UserMessageEntity>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A parse failure is only printed, not reported, and leaves the list empty, so an
                // empty insert follows.
                saveUserMessages(list);
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }
}
