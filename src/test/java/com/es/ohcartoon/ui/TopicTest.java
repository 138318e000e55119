/*
 * Tests a circle's details screen, the add-topic form, and a topic's page with its numbered reply
 * floors. Circles and topics are seeded on the StubServer. Replies by another user are sent to the
 * server over HTTP, as that user's app would send them. openCircle reaches the details screen
 * through the community tab using the helpers from CommunityTest. The asynchronous loads are
 * awaited through toasts or list counts before the views' texts are compared.
 */
package com.es.ohcartoon.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.es.ohcartoon.AppTest;
import com.es.ohcartoon.bean.TopicBean;
import com.eszzapp.hocartoon.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;

import stubs.server.StubServer;

import static com.es.ohcartoon.ui.CommunityTest.communityTab;
import static com.es.ohcartoon.ui.CommunityTest.get;
import static com.es.ohcartoon.ui.CommunityTest.layout;
import static com.es.ohcartoon.ui.CommunityTest.login;
import static com.es.ohcartoon.ui.CommunityTest.openMain;
import static com.es.ohcartoon.ui.CommunityTest.row;
import static com.es.ohcartoon.ui.CommunityTest.tap;
import static com.es.ohcartoon.ui.CommunityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A circle's topics, adding a topic and a topic's replies. Each circle is opened from the
 * community tab's hot list.
 */
@Config(qualifiers = "h1600dp")
public class TopicTest extends AppTest {

    @Test
    public void circleDetailsListTopicsFollowAndOpenATopic() {
        StubServer.User user = login(server, "13800000001", 0);
        // Two topics, listed newest first and numbered 1、 and 2、.
        StubServer.Circle circle = server.addCircle(user.id, "热血圈", "热血 战斗", null, 1);
        server.addTopic(circle.id, user.id, "第一话", "内容一");
        server.addTopic(circle.id, user.id, "第二话", "内容二");
        CommunityDetailsActivity details = openCircle();
        ListView list = details.findViewById(R.id.list);

        // The texts of the content view cover the whole screen: title, circle name, label, follow
        // button, then the topics.
        assertEquals(Arrays.asList("圈子详情", "热血圈", "热血 战斗", "+ 关注", "1、第二话", "2、第一话"),
                texts(details.findViewById(android.R.id.content)));
        click(details, R.id.community_focus);
        await(() -> "关注成功！".equals(toast()));
        assertTrue(circle.followers.contains(user.id));
        assertEquals("已关注", ((TextView) details.findViewById(R.id.community_focus)).getText().toString());

        // Position 1 is the older topic, 第一话.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent topic = started(details);
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("第一话", ((TopicBean) topic.getSerializableExtra("data")).getTitle());
    }

    @Test
    public void addTopicPublishesToTheCircle() {
        StubServer.User user = login(server, "13800000001", 0);
        StubServer.Circle circle = server.addCircle(user.id, "热血圈", "热血", null, 1);
        CommunityDetailsActivity details = openCircle();
        click(details, R.id.more_community);
        Intent addIntent = started(details);
        AddTopicActivity add = open(AddTopicActivity.class, addIntent);
        ((EditText) add.findViewById(R.id.ed_name)).setText(" 新话题 ");
        ((EditText) add.findViewById(R.id.ed_content)).setText("大家来聊");
        // The title was typed with spaces around it; the server receives it trimmed. It is sent
        // with the logged-in user's id and the circle's id.
        click(add, R.id.btn_login);
        await(add::isFinishing);

        assertEquals("话题提交成功！", toast());
        StubServer.Topic held = server.topics().get(0);
        assertEquals(Arrays.asList("新话题", "大家来聊", user.id, circle.id),
                Arrays.asList(held.title, held.content, held.creatorId, held.circleId));
        // Handing the add screen's result back makes the details list show the new topic.
        shadowOf(details).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        layout();
        assertEquals(Arrays.asList("1、新话题"), texts(details.findViewById(R.id.list)));
    }

    @Test
    public void addTopicChecks() {
        // Opened directly with a circle id, so the checks need no circle on the server.
        AddTopicActivity add = open(AddTopicActivity.class, new Intent().putExtra("circleId", 1));
        EditText title = add.findViewById(R.id.ed_name);
        EditText content = add.findViewById(R.id.ed_content);
        title.setText("话题");
        content.setText("内容");
        click(add, R.id.btn_login);
        assertEquals("请先登录，再发表！", toast());

        login(server, "13800000001", 0);
        // A title made only of spaces counts as missing.
        title.setText("  ");
        click(add, R.id.btn_login);
        assertEquals("请填写完整的信息！", toast());
        title.setText("话题");
        // Sensitive words are rejected in the content and in the title alike.
        content.setText("来做爱吧");
        click(add, R.id.btn_login);
        assertEquals("内容包含敏感词汇，请重新输入", toast());
        title.setText("约炮");
        content.setText("内容");
        click(add, R.id.btn_login);
        assertEquals("内容包含敏感词汇，请重新输入", toast());
        // Rejected topics never reach the server.
        assertTrue(server.topics().isEmpty());
    }

    @Test
    public void topicPageListsRepliesRepliesAndQuotesAFloor() throws IOException {
        StubServer.User user = login(server, "13800000001", 0);
        StubServer.User other = server.addUser("13900000002", 0, 0, 0, 0);
        StubServer.Circle circle = server.addCircle(user.id, "热血圈", "热血", null, 1);
        StubServer.Topic topic = server.addTopic(circle.id, other.id, "第一话", "内容一");
        // An empty user name makes the floor show the author's masked mobile; a given name shows
        // as it is.
        reply(topic, other, "", "沙发");
        reply(topic, other, "小明", "板凳");
        CommunityDetailsActivity details = openCircle();
        ListView topics = details.findViewById(R.id.list);
        topics.performItemClick(topics.getChildAt(0), 0, 0);
        TopicActivity page = open(TopicActivity.class, started(details));
        ListView list = page.findViewById(R.id.list);
        await(() -> list.getCount() == 2);
        layout();

        assertEquals("第一话", ((TextView) page.findViewById(R.id.topic_title)).getText().toString());
        assertEquals("内容一", ((TextView) page.findViewById(R.id.topic_content)).getText().toString());
        // Floors number from 1 in order. 139****0002 is 13900000002 with its middle four digits
        // masked.
        assertEquals(Arrays.asList("1楼  139****0002", "沙发", "2楼  小明", "板凳"), withoutTimes(texts(list)));

        EditText input = page.findViewById(R.id.en_content);
        // A long click on position 1, the second floor, fills the input with the quote prefix for
        // floor 2. The typed text is appended after it.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        assertEquals("回复 2 楼:", input.getText().toString());
        input.append("同意");
        click(page, R.id.btn_send);
        await(() -> server.replies().size() == 3);
        await(() -> "提交回复成功！".equals(toast()));
        layout();

        StubServer.Reply held = server.replies().get(2);
        assertEquals(Arrays.asList(topic.id, user.id, "回复 2 楼:同意"),
                Arrays.asList(held.subjectId, held.userId, held.messageContent));
        // The new reply is floor 3, shown with the logged-in user's masked mobile 138****0001. The
        // input is cleared after sending.
        assertEquals(Arrays.asList("3楼  138****0001", "回复 2 楼:同意"), withoutTimes(texts(list)).subList(4, 6));
        assertEquals("", input.getText().toString());
    }

    /** Opens the only hot circle from the community tab and waits for its topics. */
    private static CommunityDetailsActivity openCircle() {
        MainActivity main = openMain();
        // Row 1 is the only hot circle; tapping the whole row, not its follow button, opens the
        // details.
        tap(row(communityTab(main), 1));
        CommunityDetailsActivity details = open(CommunityDetailsActivity.class, started(main));
        // The toast marks that the topics have loaded.
        await(() -> "刷新成功！".equals(toast()));
        layout();
        return details;
    }

    /** Another user's reply, sent to the server as that user's app would. */
    private void reply(StubServer.Topic topic, StubServer.User author, String userName, String text)
            throws IOException {
        get(server.url() + "cartoon/message/add.e?subjectId=" + topic.id + "&userId=" + author.id
                + "&userName=" + URLEncoder.encode(userName, "UTF-8")
                + "&messageContent=" + URLEncoder.encode(text, "UTF-8"));
    }

    /** The reply rows' texts without their times. */
    private static java.util.List<String> withoutTimes(java.util.List<String> texts) {
        // Reply times start with a four-digit year and a dash, so any text of that shape is
        // dropped. The list is changed in place and returned.
        texts.removeIf(t -> t.matches("\\d{4}-.*"));
        return texts;
    }
}
