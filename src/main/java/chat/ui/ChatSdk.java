package chat.ui;

/**
 * The whole chat SDK as one type: chat.core.ChatSdk implements it, and SdkProvider hands it out
 * as ChatApi.
 */
public interface ChatSdk extends ChatApi {
}
