/*
 * Message notification of type 7 built from conversation_id and recipient_id. The two ids open the
 * message list with the matching conversation on top, and together they form the request code.
 */
package com.valsatix.manager.push.notification;

import android.content.Context;
import android.content.Intent;

import com.valsatix.data.api.model.response.result.ApiResponse;
import com.valsatix.ui.messages.conversation.ConversationActivity;
import com.valsatix.ui.messages.list.MessagesActivity;
import com.valsatix.ui.messages.model.ExtraConversation;

/**
 * Push notification for incoming messages.
 */
public final class MessagePush extends PushNotification {

	private final long conversationId;
	private final long recipientId;

	public MessagePush(ApiResponse response) {
		super(7, response);
		this.conversationId = ((Number)response.getMetaValue("conversation_id")).longValue();
		this.recipientId = ((Number)response.getMetaValue("recipient_id")).longValue();
	}

	@Override
	public final Intent[] getIntents(Context ctx) {
		return new Intent[]{
				MessagesActivity.newIntent(ctx),
				ConversationActivity.createIntent(ctx, new ExtraConversation(
						this.conversationId, this.recipientId, null, false))
		};
	}

	/**
	 * The low 12 bits hold recipientId mod 4096 and the higher bits conversationId, truncated to
	 * int. Conversation 5 and recipient 7 give 20480 | 7 = 20487, and getNotificationId then
	 * yields 7<<24 | 20487 = 117460999. Recipients 7 and 4103 share a code.
	 */
	@Override
	protected final int getRequestCode() {
		// combine both ids into one int request code
		return (int) ((this.conversationId << 12) | (this.recipientId & 0xFFF));
	}
}
