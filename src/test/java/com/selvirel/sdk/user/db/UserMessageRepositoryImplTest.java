/*
 * Tests the message repository singleton over the app database, whose tables are cleared before
 * each test. Messages are saved as entity lists or as JSON strings, and read back as a list or a
 * JSON string, newest publish_time first. Other cases check that an id is stored only once, that
 * trimming keeps the newest hundred, and that clearing empties both views.
 */
package com.selvirel.sdk.user.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.selvirel.sdk.db.AppDatabase;
import com.selvirel.sdk.user.model.db.UserMessageEntity;
import com.selvirel.util.ContextUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserMessageRepositoryImplTest {

    /**
     * The same singleton serves every test, so the table clearing in setUp is what keeps the tests
     * apart.
     */
    private final IUserMessageRepository repository = UserMessageRepositoryImpl.getInstance();

    @Before
    public void setUp() {
        AppDatabase.getInstance(ContextUtil.getContext()).clearAllTables();
    }

    /**
     * Sets only the id, a title built from it and publish_time; type and extend stay unset.
     */
    private static UserMessageEntity message(String id, String publishTime) {
        UserMessageEntity entity = new UserMessageEntity();
        entity.setId(id);
        entity.setTitle("title " + id);
        entity.setPublish_time(publishTime);
        return entity;
    }

    @Test
    public void savedMessagesComeBackNewestFirst() {
        UserMessageEntity withExtend = message("a", "2020-01-01 10:00:00");
        withExtend.setType(3);
        UserMessageEntity.UserMessageExtendModel extend = new UserMessageEntity.UserMessageExtendModel();
        extend.setSys(1);
        extend.setExpire_days(7);
        withExtend.setExtend(extend);
        repository.saveUserMessages(Arrays.asList(withExtend, message("b", "2020-01-03 10:00:00")));
        repository.saveUserMessages("[{\"id\":\"c\",\"title\":\"hi\",\"type\":2,\"publish_time\":\"2020-01-02 10:00:00\","
                + "\"extend\":{\"sys\":0,\"expire_days\":30}}]");
        // A string that is not JSON adds nothing: three rows remain.
        repository.saveUserMessages("not json");

        List<UserMessageEntity> list = repository.getAllUserMessagesInToList();
        // Order follows publish_time: b on the third, c on the second, a on the first. b was saved
        // without extend, so it has none.
        assertEquals(3, list.size());
        assertEquals("b", list.get(0).getId());
        assertNull(list.get(0).getExtend());
        assertEquals("c", list.get(1).getId());
        assertEquals(2, list.get(1).getType());
        assertEquals(30, list.get(1).getExtend().getExpire_days());
        assertEquals("a", list.get(2).getId());
        assertEquals(3, list.get(2).getType());
        assertEquals(1, list.get(2).getExtend().getSys());

        // The string form parses back into the same three messages in the same order.
        UserMessageEntity[] fromJson = new Gson().fromJson(repository.getAllUserMessagesInToString(), UserMessageEntity[].class);
        assertEquals(3, fromJson.length);
        assertEquals("b", fromJson[0].getId());
        assertEquals("hi", fromJson[1].getTitle());
        assertEquals(7, fromJson[2].getExtend().getExpire_days());
    }

    @Test
    public void savingTheSameIdTwiceKeepsOneRow() {
        repository.saveUserMessages(Arrays.asList(message("a", "2020-01-01")));
        UserMessageEntity again = message("a", "2020-01-02");
        again.setTitle("changed");
        // A second save with id a replaces the first row, taking its new title and time.
        repository.saveUserMessages(Arrays.asList(again));

        List<UserMessageEntity> list = repository.getAllUserMessagesInToList();
        assertEquals(1, list.size());
        assertEquals("changed", list.get(0).getTitle());
        assertEquals("2020-01-02", list.get(0).getPublish_time());
    }

    @Test
    public void clearUseLessKeepsTheNewestHundredAndTies() {
        List<UserMessageEntity> messages = new ArrayList<>();
        // Creates 101 messages with times t000 to t100; zero padding makes the text order match i.
        for (int i = 0; i <= 100; i++) {
            messages.add(message("m" + i, String.format("t%03d", i)));
        }
        repository.saveUserMessages(messages);

        repository.clearUseLessUserMessages();
        List<UserMessageEntity> list = repository.getAllUserMessagesInToList();
        assertEquals(100, list.size());
        // Trimming to 100 removes only t000, so the oldest left is t001.
        assertEquals("t001", list.get(99).getPublish_time());

        // Two more rows tied with the 100th newest time: nothing is older than it, so all stay.
        repository.saveUserMessages(Arrays.asList(message("tie1", "t001"), message("tie2", "t001")));
        repository.clearUseLessUserMessages();
        // The 100 kept rows plus the two ties.
        assertEquals(102, repository.getAllUserMessagesInToList().size());
    }

    @Test
    public void clearAllEmptiesTheStore() {
        repository.saveUserMessages(Arrays.asList(message("a", "1"), message("b", "2")));

        repository.clearAllUserMessages();

        assertEquals(0, repository.getAllUserMessagesInToList().size());
        // The string form is empty too.
        assertEquals("", repository.getAllUserMessagesInToString());
    }
}
