// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the in-memory store behind the client classes.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one in-memory store of this client: the connection (token and user id), conversations with
 * their messages and unread counts, registered message types and the registered listeners.
 * {@link RongCoreClient}, {@link RongIMClient} and {@link ChannelClient} work on it.
 *
 * <p>Receive path: {@link #deliver(Message)} (or {@link #deliverEncoded}) stores an incoming
 * message and calls every registered {@link OnReceiveMessageWrapperListener}. While connected, a
 * daemon thread fetches what the stand-in server sent to this account through the IM cloud
 * ({@link CloudLink}, "im/messages") about twice a second and delivers each on the main thread.
 * Groups and their members are the server's ("im/groups/{id}"); what this client sends goes to the server, which
 * relays it to its receivers ({@link #relay}).
 *
 * <p>Messages are kept as copies: what callers get back from queries is a fresh copy, so changing
 * it changes nothing here until it is written back (send, set sent status). Callbacks and
 * listeners run on the calling thread. One channel per conversation: channel ids are ignored.
 *
 * <p>As the client keeps one local database per user, conversations belong to the user connected
 * when they were stored, and each user sees only their own.
 */
public final class LocalImStore {
    private static final LocalImStore INSTANCE = new LocalImStore();

    private static final int PERSISTED_BIT = 1;
    private static final int COUNTED_BIT = 2;

    private static final class ConversationState {
        final Conversation.ConversationType type;
        final String targetId;
        final TreeMap<Integer, Message> messages = new TreeMap<>();
        int unread;
        boolean listed;

        ConversationState(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private final Object lock = new Object();
    private final Map<String, ConversationState> conversations = new LinkedHashMap<>();
    private final Map<Integer, String> messageKeys = new HashMap<>();
    private int nextMessageId = 1;
    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private volatile String connectedToken;
    /** The thread fetching the connected account's messages; null while not connected. */
    private volatile Thread poller;
    private String currentUserId;

    private final CopyOnWriteArrayList<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<IRongCoreListener.ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private volatile IRongCoreListener.MessageBlockListener blockListener;

    private LocalImStore() {
        registerBuiltInTypes();
    }

    public static LocalImStore get() {
        return INSTANCE;
    }

    // ------------------------------------------------------------------ receive path

    /**
     * Delivers an incoming message to this client: it is marked RECEIVE (sender defaults to the
     * target id for a private chat, else to the content's user id), given times and a uid when
     * missing, stored if its type is persisted (and counted as unread if counted), and then passed
     * to every registered receive listener. Returns the same message, now with its message id when
     * stored.
     */
    public static Message deliver(Message message) {
        return INSTANCE.receive(message);
    }

    /**
     * Delivers an incoming message given in wire form: the content is decoded with the class
     * registered for {@code objectName} (see {@link RongIMClient#registerMessageType}), then
     * handled as {@link #deliver(Message)}.
     */
    public static Message deliverEncoded(Conversation.ConversationType type, String targetId, String senderUserId,
                                         String objectName, byte[] data) {
        Message message = Message.obtain(targetId, type, INSTANCE.decode(objectName, data));
        message.setSenderUserId(senderUserId);
        return INSTANCE.receive(message);
    }

    private Message receive(Message message) {
        if (message == null || message.getConversationType() == null || isEmpty(message.getTargetId())
                || message.getContent() == null) {
            throw new IllegalArgumentException("a delivered message needs a conversation type, a target id and content");
        }
        long now = System.currentTimeMillis();
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        if (message.getSenderUserId() == null) {
            if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                message.setSenderUserId(message.getTargetId());
            } else if (message.getContent().getUserInfo() != null) {
                message.setSenderUserId(message.getContent().getUserInfo().getUserId());
            } else {
                message.setSenderUserId(message.getTargetId());
            }
        }
        if (message.getSentStatus() == null) {
            message.setSentStatus(Message.SentStatus.SENT);
        }
        if (message.getSentTime() == 0) {
            message.setSentTime(now);
        }
        if (message.getReceivedTime() == 0) {
            message.setReceivedTime(now);
        }
        if (message.getUId() == null) {
            message.setUId(newUId());
        }
        int flag = flagOf(message.getContent());
        synchronized (lock) {
            if ((flag & PERSISTED_BIT) != 0) {
                ConversationState state = stateFor(message.getConversationType(), message.getTargetId());
                storeNew(state, message);
                if ((flag & COUNTED_BIT) != 0) {
                    state.unread++;
                }
            }
        }
        ReceivedProfile profile = new ReceivedProfile();
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onReceivedMessage(message, profile);
        }
        return message;
    }

    // ------------------------------------------------------------------ connection

    private void notifyConnectionStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        for (IRongCoreListener.ConnectionStatusListener listener : statusListeners) {
            listener.onChanged(status);
        }
    }

    void init(String key, boolean enablePush) {
    }

    /**
     * A non-empty token connects as its text before the first '@' (the stand-in server's tokens are
     * "userId@signature"), or as the whole text without one.
     */
    void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        IRongCoreEnum.ConnectionErrorCode error = null;
        String userId = null;
        synchronized (lock) {
            if (isEmpty(token)) {
                error = IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT;
            } else if (token.equals(connectedToken)) {
                error = IRongCoreEnum.ConnectionErrorCode.RC_CONNECTION_EXIST;
            } else {
                userId = token.split("@", 2)[0];
                connectedToken = token;
                currentUserId = userId;
            }
        }
        if (error != null) {
            if (error == IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                notifyConnectionStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            }
            if (callback != null) {
                callback.onError(error);
            }
            return;
        }
        if (callback != null) {
            callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        }
        notifyConnectionStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        Thread fetcher = new Thread(() -> fetchMessages(token), "im-cloud");
        fetcher.setDaemon(true);
        poller = fetcher;
        fetcher.start();
    }

    /** Until this connection ends: what the server sent to the account, delivered on the main thread. */
    private void fetchMessages(String token) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread self = Thread.currentThread();
        while (poller == self) {
            JsonElement data = CloudLink.get(token, "im/messages");
            if (data != null && data.isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    main.post(() -> {
                        if (poller == self) {
                            deliverEncoded(Conversation.ConversationType.valueOf(p.get("type").getAsString()),
                                    p.get("targetId").getAsString(), p.get("senderUserId").getAsString(),
                                    p.get("objectName").getAsString(), p.get("content").getAsString().getBytes(StandardCharsets.UTF_8));
                        }
                    });
                }
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    void logout() {
        synchronized (lock) {
            connectedToken = null;
            currentUserId = null;
            poller = null;
        }
    }

    void addReceiveListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null) {
            receiveListeners.addIfAbsent(listener);
        }
    }

    void removeReceiveListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    void addStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        if (listener != null) {
            statusListeners.addIfAbsent(listener);
        }
    }

    void removeStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    void setBlockListener(IRongCoreListener.MessageBlockListener listener) {
        blockListener = listener;
    }



    // ------------------------------------------------------------------ message types

    private void registerBuiltInTypes() {
        registerType(TextMessage.class);
        registerType(ImageMessage.class);
        registerType(HQVoiceMessage.class);
    }

    void registerType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null || isEmpty(tag.value())) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag with an object name");
        }
        synchronized (lock) {
            messageTypes.put(tag.value(), type);
        }
    }

    /** Builds a content of the type registered for {@code objectName} from its wire bytes. */
    public MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (lock) {
            type = messageTypes.get(objectName);
        }
        if (type == null) {
            throw new IllegalArgumentException("no message type registered as " + objectName);
        }
        try {
            Constructor<? extends MessageContent> constructor = type.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            return constructor.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot decode " + objectName + " with " + type.getName(), e);
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    // ------------------------------------------------------------------ messages

    /** Stores a new outgoing message (as the client's insertOutgoingMessage does) and returns a copy. */
    Message insertOutgoing(Conversation.ConversationType type, String targetId, boolean canIncludeExpansion,
                           Message.SentStatus sentStatus, MessageContent content, long sentTime) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        message.setCanIncludeExpansion(canIncludeExpansion);
        synchronized (lock) {
            message.setSenderUserId(currentUserId);
            storeNew(stateFor(type, targetId), message);
        }
        return copy(message);
    }

    /**
     * First half of a send: the message becomes an outgoing SENDING message, stored (with a new
     * message id) when it is not stored yet and its type is persisted, or updated when it is.
     */
    void attachOutgoing(Message message) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        synchronized (lock) {
            if (message.getSenderUserId() == null) {
                message.setSenderUserId(currentUserId);
            }
            if (message.getMessageId() > 0 && messageKeys.containsKey(message.getMessageId())) {
                writeBack(message);
            } else if ((flagOf(message.getContent()) & PERSISTED_BIT) != 0) {
                message.setMessageId(0);
                storeNew(stateFor(message.getConversationType(), message.getTargetId()), message);
            }
        }
    }

    /** Second half of a send: SENT, sent now, with a uid; written back. */
    void completeSent(Message message) {
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(System.currentTimeMillis());
        if (message.getUId() == null) {
            message.setUId(newUId());
        }
        synchronized (lock) {
            if (message.getMessageId() > 0 && messageKeys.containsKey(message.getMessageId())) {
                writeBack(message);
            }
        }
    }

    /**
     * Hands a message this client sends to the IM cloud, which relays it to its receivers ("im/messages"): its
     * conversation, its content's object name and {@link MessageContent#encode()}. Call off the main thread.
     */
    void relay(Message message) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        JsonObject body = new JsonObject();
        body.addProperty("type", message.getConversationType().name());
        body.addProperty("targetId", message.getTargetId());
        body.addProperty("objectName", tag.value());
        body.addProperty("content", new String(message.getContent().encode(), StandardCharsets.UTF_8));
        CloudLink.post(connectedToken, "im/messages", body);
    }

    /** Marks a send as failed and writes that back. */
    void failSend(Message message) {
        message.setSentStatus(Message.SentStatus.FAILED);
        synchronized (lock) {
            if (message.getMessageId() > 0 && messageKeys.containsKey(message.getMessageId())) {
                writeBack(message);
            }
        }
    }

    /** Writes a stored message's sent status; false when no message has its id. */
    boolean setSentStatus(Message message) {
        synchronized (lock) {
            Message stored = find(message.getMessageId());
            if (stored == null) {
                return false;
            }
            stored.setSentStatus(message.getSentStatus());
            return true;
        }
    }

    /**
     * Up to {@code count} messages of a conversation older than {@code oldestMessageId} (or the
     * newest ones when it is -1 or 0), newest first.
     */
    List<Message> history(Conversation.ConversationType type, String targetId, int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        synchronized (lock) {
            ConversationState state = conversations.get(key(type, targetId));
            if (state == null) {
                return result;
            }
            Map<Integer, Message> older = oldestMessageId > 0
                    ? state.messages.headMap(oldestMessageId, false).descendingMap()
                    : state.messages.descendingMap();
            for (Message message : older.values()) {
                if (result.size() >= count) {
                    break;
                }
                result.add(copy(message));
            }
        }
        return result;
    }

    /** Deletes the messages with these ids (unknown ids are skipped); returns how many were deleted. */
    int deleteMessages(int[] ids) {
        int deleted = 0;
        synchronized (lock) {
            for (int id : ids) {
                String key = messageKeys.remove(id);
                if (key == null) {
                    continue;
                }
                ConversationState state = conversations.get(key);
                if (state != null && state.messages.remove(id) != null) {
                    deleted++;
                }
            }
        }
        return deleted;
    }

    /**
     * Deletes a conversation's messages sent at or before {@code recordTime}; 0 or less deletes all
     * of them. Unread count drops to 0 when none is left.
     */
    void cleanHistory(Conversation.ConversationType type, String targetId, long recordTime) {
        synchronized (lock) {
            ConversationState state = conversations.get(key(type, targetId));
            if (state == null) {
                return;
            }
            List<Integer> doomed = new ArrayList<>();
            for (Message message : state.messages.values()) {
                if (recordTime <= 0 || message.getSentTime() <= recordTime) {
                    doomed.add(message.getMessageId());
                }
            }
            for (Integer id : doomed) {
                state.messages.remove(id);
                messageKeys.remove(id);
            }
            if (state.messages.isEmpty()) {
                state.unread = 0;
            }
        }
    }

    /** Takes a conversation off the list and clears its unread count; its messages stay. */
    boolean removeConversation(Conversation.ConversationType type, String targetId) {
        synchronized (lock) {
            ConversationState state = conversations.get(key(type, targetId));
            if (state == null || !state.listed) {
                return false;
            }
            state.listed = false;
            state.unread = 0;
            return true;
        }
    }

    /** Clears a conversation's unread count; true also when it had none. */
    boolean clearUnread(Conversation.ConversationType type, String targetId) {
        synchronized (lock) {
            ConversationState state = conversations.get(key(type, targetId));
            if (state != null) {
                state.unread = 0;
            }
            return true;
        }
    }

    /** Unread messages of one conversation. */
    public int getUnreadCount(Conversation.ConversationType type, String targetId) {
        synchronized (lock) {
            ConversationState state = conversations.get(key(type, targetId));
            return state == null ? 0 : state.unread;
        }
    }

    /** Unread messages over all listed conversations. */
    public int getTotalUnreadCount() {
        synchronized (lock) {
            int total = 0;
            for (ConversationState state : conversations.values()) {
                if (state.listed && mine(state)) {
                    total += state.unread;
                }
            }
            return total;
        }
    }

    /** The listed conversations, the one with the newest message first. */
    public List<Conversation> getConversationList() {
        List<Conversation> result = new ArrayList<>();
        synchronized (lock) {
            for (ConversationState state : conversations.values()) {
                if (!state.listed || !mine(state)) {
                    continue;
                }
                Conversation conversation = new Conversation();
                conversation.setConversationType(state.type);
                conversation.setTargetId(state.targetId);
                conversation.setUnreadMessageCount(state.unread);
                if (!state.messages.isEmpty()) {
                    Message latest = state.messages.lastEntry().getValue();
                    conversation.setLatestMessage(latest.getContent());
                    conversation.setLatestMessageDirection(latest.getMessageDirection());
                    conversation.setSentTime(latest.getSentTime());
                    conversation.setReceivedTime(latest.getReceivedTime());
                }
                result.add(conversation);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(timeOf(b), timeOf(a)));
        return result;
    }

    private static long timeOf(Conversation conversation) {
        return conversation.getLatestMessageDirection() == Message.MessageDirection.SEND
                ? conversation.getSentTime() : conversation.getReceivedTime();
    }

    // ------------------------------------------------------------------ groups

    /** The server's groups among these ids, in the order asked; unknown ids are skipped. Call off the main thread. */
    List<GroupInfo> groupsInfo(List<String> groupIds) {
        List<GroupInfo> result = new ArrayList<>();
        for (String id : groupIds) {
            JsonObject group = group(id);
            if (group != null) {
                result.add(new GroupInfo(id, string(group, "groupName"), string(group, "portraitUri"),
                        group.get("membersCount").getAsInt()));
            }
        }
        return result;
    }

    /**
     * Members of a server's group in join order, filtered by role (when not null) and by a search text (when not
     * null). Call off the main thread.
     */
    List<GroupMemberInfo> members(String groupId, GroupMemberRole role, String search) {
        List<GroupMemberInfo> result = new ArrayList<>();
        String needle = search == null ? null : search.toLowerCase(Locale.ROOT);
        JsonObject group = group(groupId);
        JsonArray members = group == null ? new JsonArray() : group.getAsJsonArray("members");
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            GroupMemberInfo member = new GroupMemberInfo();
            member.setUserId(string(m, "userId"));
            member.setName(string(m, "name"));
            member.setNickname(string(m, "nickname"));
            member.setPortraitUri(string(m, "portraitUri"));
            member.setRole(GroupMemberRole.valueOf(string(m, "role")));
            if (role != null && member.getRole() != role) {
                continue;
            }
            if (needle != null && !contains(member.getName(), needle) && !contains(member.getNickname(), needle)
                    && !contains(member.getUserId(), needle)) {
                continue;
            }
            result.add(member);
        }
        return result;
    }

    private JsonObject group(String groupId) {
        JsonElement data = CloudLink.get(connectedToken, "im/groups/" + groupId);
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }

    // ------------------------------------------------------------------ internals (hold lock)

    private ConversationState stateFor(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        ConversationState state = conversations.get(key);
        if (state == null) {
            state = new ConversationState(type, targetId);
            conversations.put(key, state);
        }
        return state;
    }

    private void storeNew(ConversationState state, Message message) {
        int id = nextMessageId++;
        message.setMessageId(id);
        state.messages.put(id, copy(message));
        state.listed = true;
        messageKeys.put(id, key(state.type, state.targetId));
    }

    private void writeBack(Message message) {
        String key = messageKeys.get(message.getMessageId());
        ConversationState state = key == null ? null : conversations.get(key);
        if (state != null) {
            state.messages.put(message.getMessageId(), copy(message));
            state.listed = true;
        }
    }

    private Message find(int messageId) {
        String key = messageKeys.get(messageId);
        ConversationState state = key == null ? null : conversations.get(key);
        return state == null ? null : state.messages.get(messageId);
    }

    private String key(Conversation.ConversationType type, String targetId) {
        return currentUserId + "|" + type + ":" + targetId;
    }

    private boolean mine(ConversationState state) {
        return conversations.get(key(state.type, state.targetId)) == state;
    }

    private static Message copy(Message source) {
        Message copy = Message.obtain(source.getTargetId(), source.getConversationType(), source.getContent());
        copy.setMessageId(source.getMessageId());
        copy.setUId(source.getUId());
        copy.setSenderUserId(source.getSenderUserId());
        copy.setMessageDirection(source.getMessageDirection());
        copy.setSentStatus(source.getSentStatus());
        copy.setSentTime(source.getSentTime());
        copy.setReceivedTime(source.getReceivedTime());
        copy.setExtra(source.getExtra());
        copy.setExpansion(source.getExpansion() == null ? null : new HashMap<>(source.getExpansion()));
        copy.setCanIncludeExpansion(source.getCanIncludeExpansion());
        return copy;
    }

    private static String newUId() {
        return UUID.randomUUID().toString();
    }

    static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
