// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the core client over the local store.
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.message.MediaMessageContent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Connects, sends, deletes and queries through {@link LocalImStore}. Every callback runs on the
 * calling thread before the method returns, except the end of a send and the groups' answers: as
 * the cloud's answer would, they come later, on the main thread (a sent message is handed to the
 * stand-in server, and groups are fetched from it, on one thread of their own, in turn).
 */
public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static final ExecutorService CLOUD_CALLS = Executors.newSingleThreadExecutor(step -> {
        Thread thread = new Thread(step, "im-cloud-call");
        thread.setDaemon(true);
        return thread;
    });

    private RongCoreClient() {
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /**
     * Context, app key and push option are ignored here (the local store's init has an empty
     * body). The real client sets itself up with that app key and connects to the IM cloud with
     * it.
     */
    public static void init(Context context, String appKey, InitOption option) {
        LocalImStore.get().init(appKey, option != null && option.isEnablePush());
    }

    /**
     * Connects with {@code token}: a non-empty token succeeds with its user id (see
     * {@link LocalImStore#connect}); an empty one fails with RC_CONN_TOKEN_INCORRECT,
     * the already connected one with RC_CONNECTION_EXIST.
     * Connection status listeners hear CONNECTED or TOKEN_INCORRECT.
     */
    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        // Any non-empty token is accepted here, with no check. The real client has the IM cloud
        // check the token.
        LocalImStore.get().connect(token, callback);
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        LocalImStore.get().addStatusListener(listener);
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        LocalImStore.get().removeStatusListener(listener);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        LocalImStore.get().addReceiveListener(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        LocalImStore.get().removeReceiveListener(listener);
    }

    public void logout() {
        LocalImStore.get().logout();
    }

    public void setMessageBlockListener(IRongCoreListener.MessageBlockListener listener) {
        LocalImStore.get().setBlockListener(listener);
    }

    /** Deletes the conversation's messages sent at or before {@code recordTime} (0: all). There is no remote copy to clean. */
    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime,
                                     boolean cleanRemote, IRongCoreCallback.OperationCallback callback) {
        if (type == null || LocalImStore.isEmpty(targetId)) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        LocalImStore.get().cleanHistory(type, targetId, recordTime);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Deletes the messages with these ids; unknown ids are skipped. Answers true. */
    public void deleteMessages(int[] messageIds, IRongCoreCallback.ResultCallback<Boolean> callback) {
        if (messageIds == null || messageIds.length == 0) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        LocalImStore.get().deleteMessages(messageIds);
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /**
     * Sends a message: it is stored (or updated, when already stored) as SENDING and
     * {@code onAttached} is called; then it is handed to the IM cloud (the stand-in server relays it
     * to its receivers) and, on the main thread, it becomes SENT with the sent time now and a uid,
     * and {@code onSuccess} is called.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCoreCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored. The real client passes them on as the text and
        // data of the offline push notification.
        if (!sendable(message)) {
            if (callback != null) {
                callback.onError(message, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        LocalImStore store = LocalImStore.get();
        store.attachOutgoing(message);
        if (callback != null) {
            callback.onAttached(message);
        }
        relayThenComplete(store, message, () -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
    }

    /** Hands the message to the IM cloud on its thread; then, on the main thread, the send is done. */
    private static void relayThenComplete(LocalImStore store, Message message, Runnable done) {
        fetch(() -> {
            store.relay(message);
            later(() -> {
                store.completeSent(message);
                done.run();
            });
        });
    }

    private static void later(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** The cloud's calls go one after another over one connection, so their answers come in the order they were asked. */
    private static void fetch(Runnable step) {
        CLOUD_CALLS.execute(step);
    }

    /**
     * Sends a media message (picture, voice clip). As {@link #sendMessage}, with an upload step
     * between attach and success: without a media URL the local file is the upload, so the media
     * URL becomes the local path; a local file that does not exist fails the send. The upload and
     * its end come later, on the main thread.
     */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCoreCallback.ISendMediaMessageCallbackWithUploader callback) {
        if (!sendable(message) || !(message.getContent() instanceof MediaMessageContent)) {
            if (callback != null) {
                callback.onError(message, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        LocalImStore store = LocalImStore.get();
        store.attachOutgoing(message);
        if (callback != null) {
            callback.onAttached(message, new IRongCoreCallback.MediaMessageUploader());
        }
        later(() -> upload(store, message, callback));
    }

    private static void upload(LocalImStore store, Message message,
                               IRongCoreCallback.ISendMediaMessageCallbackWithUploader callback) {
        MediaMessageContent media = (MediaMessageContent) message.getContent();
        if (media.getMediaUrl() == null) {
            Uri local = media.getLocalPath();
            IRongCoreEnum.CoreErrorCode error = null;
            if (local == null) {
                error = IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
            } else if ((local.getScheme() == null || "file".equals(local.getScheme()))
                    && (local.getPath() == null || !new File(local.getPath()).exists())) {
                error = IRongCoreEnum.CoreErrorCode.MEDIA_FILE_NOT_FOUND;
            }
            if (error != null) {
                store.failSend(message);
                if (callback != null) {
                    callback.onError(message, error);
                }
                return;
            }
            media.setMediaUrl(local);
        }
        relayThenComplete(store, message, () -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
    }

    public void getGroupsInfo(List<String> groupIds, IRongCoreCallback.ResultCallback<List<GroupInfo>> callback) {
        if (groupIds == null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        List<String> ids = new ArrayList<>(groupIds);
        fetch(() -> {
            List<GroupInfo> groups = LocalImStore.get().groupsInfo(ids);
            later(() -> callback.onSuccess(groups));
        });
    }

    /** One page of a group's members with this role. */
    public void getGroupMembersByRole(String groupId, GroupMemberRole role, PagingQueryOption option,
                                      IRongCoreCallback.PageResultCallback<GroupMemberInfo> callback) {
        if (LocalImStore.isEmpty(groupId) || role == null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        fetch(() -> page(LocalImStore.get().members(groupId, role, null), option, callback));
    }

    /** One page of a group's members whose name, nickname or user id contains {@code name} (ignoring case). */
    public void searchGroupMembers(String groupId, String name, PagingQueryOption option,
                                   IRongCoreCallback.PageResultCallback<GroupMemberInfo> callback) {
        if (LocalImStore.isEmpty(groupId) || LocalImStore.isEmpty(name)) {
            callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        fetch(() -> page(LocalImStore.get().members(groupId, null, name), option, callback));
    }

    private static void page(List<GroupMemberInfo> members, PagingQueryOption option,
                             IRongCoreCallback.PageResultCallback<GroupMemberInfo> callback) {
        if (option == null || option.getCount() <= 0) {
            later(() -> callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR));
            return;
        }
        int start;
        try {
            start = LocalImStore.isEmpty(option.getPageToken()) ? 0 : Integer.parseInt(option.getPageToken());
        } catch (NumberFormatException e) {
            later(() -> callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR));
            return;
        }
        List<GroupMemberInfo> ordered = new ArrayList<>(members);
        if (!option.getOrder()) {
            Collections.reverse(ordered);
        }
        int from = Math.max(0, Math.min(start, ordered.size()));
        int to = Math.min(ordered.size(), from + option.getCount());
        String next = to < ordered.size() ? String.valueOf(to) : "";
        PagingQueryResult<GroupMemberInfo> result = new PagingQueryResult<>(new ArrayList<>(ordered.subList(from, to)), next);
        later(() -> callback.onSuccess(result));
    }

    private static boolean sendable(Message message) {
        return message != null && message.getContent() != null && message.getConversationType() != null
                && !LocalImStore.isEmpty(message.getTargetId());
    }
}
