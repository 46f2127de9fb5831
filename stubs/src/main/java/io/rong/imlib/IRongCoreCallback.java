// Local stand-in for the Rong IM SDK (the IM cloud can't be had): callback types of the core client.
package io.rong.imlib;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryResult;

public interface IRongCoreCallback {
    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    abstract class PageResultCallback<T> {
        public abstract void onSuccess(PagingQueryResult<T> result);

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    abstract class ConnectCallback {
        /** Called with the connected user's id. */
        public abstract void onSuccess(String userId);

        public abstract void onError(IRongCoreEnum.ConnectionErrorCode errorCode);

        /** Called before {@link #onSuccess(String)} once the user's local store is open. */
        public abstract void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus code);
    }

    interface ISendMessageCallback {
        /** The message is stored (it has its message id) and is about to be sent. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode);
    }

    /**
     * Media send with an uploader handle. The local stand-in does the "upload" itself right after
     * {@link #onAttached}: the media's remote URL becomes its local path.
     */
    interface ISendMediaMessageCallbackWithUploader {
        void onAttached(Message message, MediaMessageUploader uploader);

        void onSuccess(Message message);

        void onError(Message message, IRongCoreEnum.CoreErrorCode errorCode);

        void onCanceled(Message message);
    }

    /** Handle passed to {@link ISendMediaMessageCallbackWithUploader#onAttached}; the app does not use it. */
    final class MediaMessageUploader {
        MediaMessageUploader() {
        }
    }
}
