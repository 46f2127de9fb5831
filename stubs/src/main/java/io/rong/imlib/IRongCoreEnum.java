// Local stand-in for the Rong IM SDK (the IM cloud can't be had): error codes and states.
package io.rong.imlib;

/** The codes the local store reports. The numbers are this stand-in's own. */
public interface IRongCoreEnum {
    enum CoreErrorCode {
        PARAMETER_ERROR(90001, "parameter error"),
        MESSAGE_NOT_FOUND(90002, "no such message"),
        MEDIA_FILE_NOT_FOUND(90003, "the media file to upload does not exist");

        private final int value;
        private final String message;

        CoreErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT,
        RC_CONN_TOKEN_EXPIRE,
        RC_CONN_NOT_AUTHRORIZED,
        RC_CONNECTION_EXIST
    }

    enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    /** Why a message was blocked. */
    enum MessageBlockType {
        BLOCK_SENSITIVE_WORD
    }
}
