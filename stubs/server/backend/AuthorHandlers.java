package backend;

import com.selvirel.sdk.QkdHttpUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The author paths of the backend stand-in: an author's info, follow and unfollow, and the author's
 * videos a page at a time. The user is the member a login issued the request's token to (see
 * AccountHandlers); follow state is kept per member, and only a logged-in member may follow.
 * Authors and their videos are put in through addAuthor and addVideo.
 */
public class AuthorHandlers {

    /**
     * Videos in one page of an author's list.
     */
    public static final int PAGE_SIZE = 10;

    static void register(BackendServer server) {
        AuthorHandlers authors = server.state(AuthorHandlers.class);
        authors.account = server.state(AccountHandlers.class);
        server.handle(QkdHttpUrl.Encrypt.homeInfoPath, authors::info);
        server.handle(QkdHttpUrl.Encrypt.homeFollowPath, authors::follow);
        server.handle(QkdHttpUrl.Encrypt.homeVideoPath, authors::videos);
    }

    private static class Author {
        String id;
        String nickname;
        String avatar;
        int member;
        int follow;
    }

    private static class Video {
        String id;
        int category;
        String title;
        String cover;
        String nickname;
        int duration;
        String videoUrl;
    }

    private static class Attention {
        int follow;
    }

    private static class Pager {
        String pvId;
        int currentPage;
        int pageSize;
    }

    private static class VideoList {
        List<Video> items;
        Pager pager;
    }

    private AccountHandlers account;
    private final Map<String, Author> authors = new HashMap<>();
    private final Map<String, List<Video>> videos = new HashMap<>();
    /**
     * The ids of the authors each member follows.
     */
    private final Map<String, Set<String>> follows = new HashMap<>();
    /**
     * The page-view id of each user's run through a list, set when its first page is asked for.
     */
    private final Map<String, String> pvIds = new HashMap<>();

    public synchronized void addAuthor(String id, String nickname, String avatar, boolean member) {
        Author author = new Author();
        author.id = id;
        author.nickname = nickname;
        author.avatar = avatar;
        author.member = member ? 1 : 0;
        authors.put(id, author);
        videos.put(id, new ArrayList<>());
    }

    /**
     * Adds a video to the end of the author's list and returns its new id.
     */
    public synchronized String addVideo(String authorId, String title, int category, int duration, String cover,
                                        String videoUrl) {
        Video video = new Video();
        video.id = UUID.randomUUID().toString();
        video.category = category;
        video.title = title;
        video.cover = cover;
        video.nickname = find(authorId).nickname;
        video.duration = duration;
        video.videoUrl = videoUrl;
        videos.get(authorId).add(video);
        return video.id;
    }

    public synchronized boolean isFollowing(String memberId, String authorId) {
        Set<String> followed = follows.get(memberId);
        return followed != null && followed.contains(authorId);
    }

    /**
     * The member the request's token was issued to, null when it names none.
     */
    private String memberId(BackendServer.Request request) {
        synchronized (account) {
            AccountHandlers.Member member = account.tokens.get(request.param("token"));
            return member == null ? null : member.memberId;
        }
    }

    private Author find(String authorId) {
        Author author = authorId == null ? null : authors.get(authorId);
        if (author == null) {
            throw new BackendServer.Refusal(404, "作者不存在");
        }
        return author;
    }

    /**
     * author_id, token: the author, with follow telling whether the token's member follows the
     * author.
     */
    private synchronized Object info(BackendServer.Request request) {
        Author author = find(request.param("author_id"));
        Author answer = new Author();
        answer.id = author.id;
        answer.nickname = author.nickname;
        answer.avatar = author.avatar;
        answer.member = author.member;
        answer.follow = isFollowing(memberId(request), author.id) ? 1 : 0;
        return answer;
    }

    /**
     * author_id, follow (1 to follow, 0 to unfollow), token: the member's new follow state.
     */
    private synchronized Object follow(BackendServer.Request request) {
        Author author = find(request.param("author_id"));
        String memberId = memberId(request);
        if (memberId == null) {
            throw new BackendServer.Refusal(401, "请先登录");
        }
        Set<String> followed = follows.get(memberId);
        if (followed == null) {
            followed = new HashSet<>();
            follows.put(memberId, followed);
        }
        if ("1".equals(request.param("follow"))) {
            followed.add(author.id);
        } else {
            followed.remove(author.id);
        }
        Attention attention = new Attention();
        attention.follow = followed.contains(author.id) ? 1 : 0;
        return attention;
    }

    /**
     * author_id, page (from 1), keyword (optional: only titles containing it), open_way, token: that
     * page of the author's videos, oldest first, with its pager. The pvId is new for each page 1 and
     * kept for the pages after it, per token and list.
     */
    private synchronized Object videos(BackendServer.Request request) {
        Author author = find(request.param("author_id"));
        String keyword = request.param("keyword");
        int page = Math.max(1, parseInt(request.param("page")));
        List<Video> matching = new ArrayList<>();
        for (Video video : videos.get(author.id)) {
            if (keyword == null || keyword.isEmpty() || video.title.contains(keyword)) {
                matching.add(video);
            }
        }
        String listKey = request.param("token") + "|" + author.id + "|" + request.param("open_way") + "|" + keyword;
        if (page == 1 || !pvIds.containsKey(listKey)) {
            pvIds.put(listKey, UUID.randomUUID().toString());
        }
        VideoList list = new VideoList();
        int from = Math.min((page - 1) * PAGE_SIZE, matching.size());
        int to = Math.min(from + PAGE_SIZE, matching.size());
        list.items = new ArrayList<>(matching.subList(from, to));
        list.pager = new Pager();
        list.pager.pvId = pvIds.get(listKey);
        list.pager.currentPage = page;
        list.pager.pageSize = PAGE_SIZE;
        return list;
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal(400, "page 不是数字");
        }
    }
}
