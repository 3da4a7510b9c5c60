/*
 * Runs the Smack XMPP chat client inside an Android service and turns every chat request into a
 * queued message for a background handler thread. Each static helper builds an explicit intent
 * whose action is an Action constant's name, adds that request's extras and starts the service, as
 * a foreground service on Android 8.0 and later. onCreate puts the service in the foreground,
 * initializes Smack and builds the ChatServiceMessageHandler on its own HandlerThread.
 * onStartCommand then passes each intent to that handler. Bound clients get the service instance
 * through ChatServiceBinder, and sticky NetworkState events from EventBus force a reconnect when
 * the network comes back.
 */
package com.belmenia.android.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;

import androidx.annotation.NonNull;

import com.belmenia.android.debug.ShieldedExceptions.Log;
import com.belmenia.android.eventbus.interfaces.IHandleNetworkState;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.models.NetworkState;
import com.belmenia.android.services.handlers.ChatServiceMessageHandler;
import com.belmenia.android.services.managers.ContactManager;
import com.belmenia.android.services.managers.MessageManager;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.ServiceNotificationUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.android.AndroidSmackInitializer;

/**
 * Service which runs the {@link org.jivesoftware.smack} chat client
 *
 * @see org.jivesoftware.smack
 */
public class XMPPChatService extends Service implements IHandleNetworkState
{
    /**
     * Log tag used by every Log.d call in this class.
     */
    public static final String TAG = XMPPChatService.class.getSimpleName();

    private static final int XMPP_NOTIFICATION_ID = 903;
    // Messaging
    private final IBinder mBinder = new ChatServiceBinder();
    /**
     * Created in onCreate and null until then. Every start command, the Disconnect in onDestroy
     * and isConnected all go through this one handler.
     */
    private ChatServiceMessageHandler mMessageHandler;

    /**
     * Actions so we know what to do while we're in the messaging thread
     */
    public enum Action
    {
        /**
         * The static helpers send these constants as Action.name() strings in the intent action,
         * so renaming a constant changes the action string that the handler receives.
         */
        ShowConnectionStatus, EnsureConnection, Disconnect, ForceConnectToServer, ConnectToServer, GetChatServices, CreateChat, DeleteConversation, JoinRoomIfNotJoined, InviteToChat, RenameChat, HandleIncomingMessages, SendMessage, SendDeliveryReceipt, ResendMessage, DeleteMessage, GetReadReceipt, SyncRosterToContacts, AddUser, DeleteUser, AcceptSubscribeRequest, DeclineSubscribeRequest
    }

    /**
     * Sends ForceConnectToServer with no extras. It is also what onEventMainThread uses to
     * reconnect when the network comes back.
     */
    public static void forceConnectToServer(Context context)
    {
        Log.d(TAG, "XMPPChatService - forceConnectToServer");

        Intent ensureConnectionIntent = new Intent(context, XMPPChatService.class);
        ensureConnectionIntent.setAction(Action.ForceConnectToServer.name());

        // startForegroundService exists only from API 26. On those versions the platform expects
        // the service to call startForeground soon after, and onCreate does that. Older versions
        // fall back to a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(ensureConnectionIntent);
        }
        else
        {
            context.startService(ensureConnectionIntent);
        }
    }

    /**
     * Same start pattern as forceConnectToServer, differing only in sending the EnsureConnection
     * action.
     */
    public static void ensureConnectionToServer(Context context)
    {
        Log.d(TAG, "XMPPChatService - ensureConnectionToServer");

        Intent ensureConnectionIntent = new Intent(context, XMPPChatService.class);
        ensureConnectionIntent.setAction(Action.EnsureConnection.name());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(ensureConnectionIntent);
        }
        else
        {
            context.startService(ensureConnectionIntent);
        }
    }

    /**
     * Sends ConnectToServer, the same action onStartCommand schedules when the system restarts the
     * service with a null intent.
     */
    public static void connectToServer(Context context)
    {
        Log.d(TAG, "XMPPChatService - connectToServer");

        Intent connectIntent = new Intent(context, XMPPChatService.class);
        connectIntent.setAction(Action.ConnectToServer.name());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(connectIntent);
        }
        else
        {
            context.startService(connectIntent);
        }
    }

    /**
     * The conversation is stored under Extras.CONVERSATION, the same key that createChat and
     * renameChat use. The handler can therefore read it back the same way for all three actions.
     */
    public static void joinRoomIfNotJoined(Context context, Conversation conversationPoint)
    {
        Log.d(TAG, "XMPPChatService - joinRoomIfNotJoined");

        Intent joinRoomIntent = new Intent(context, XMPPChatService.class);
        joinRoomIntent.setAction(Action.JoinRoomIfNotJoined.name());
        joinRoomIntent.putExtra(XMPPChatService.Extras.CONVERSATION, conversationPoint);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(joinRoomIntent);
        }
        else
        {
            context.startService(joinRoomIntent);
        }
    }

    /**
     * Sends RenameChat with the conversation under Extras.CONVERSATION, so it is that object's own
     * state that goes to the handler.
     */
    public static void renameChat(Context context, Conversation conversation)
    {
        Log.d(TAG, "XMPPChatService - renameChat");

        Intent renameChatIntent = new Intent(context, XMPPChatService.class);
        renameChatIntent.setAction(Action.RenameChat.name());
        renameChatIntent.putExtra(Extras.CONVERSATION, conversation);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(renameChatIntent);
        }
        else
        {
            context.startService(renameChatIntent);
        }
    }

    /**
     * Ask the chat service to disconnect
     *
     * @param context The context to start the service from
     */
    public static void disconnectFromChat(@NonNull final Context context)
    {
        Log.d(TAG, "XMPPChatService - disconnectFromChat");

        Intent disconnectIntent = new Intent(context, XMPPChatService.class);
        disconnectIntent.setAction(Action.Disconnect.name());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(disconnectIntent);
        }
        else
        {
            context.startService(disconnectIntent);
        }
    }

    /**
     * Sends ShowConnectionStatus with no extras. Starting the service for it creates the service
     * and its foreground notification if it is not already running.
     */
    public static void showConnectionStatus(@NonNull final Context context)
    {
        Log.d(TAG, "XMPPChatService - showConnectionStatus");

        Intent showStatusIntent = new Intent(context, XMPPChatService.class);
        showStatusIntent.setAction(Action.ShowConnectionStatus.name());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(showStatusIntent);
        }
        else
        {
            context.startService(showStatusIntent);
        }
    }

    /**
     * The chat id travels under ContactManager.Extra.CHAT_ID, the key that acceptSubscribeRequest
     * and declineSubscribeRequest also use.
     */
    public static void addUser(@NonNull Context context, @NonNull String chatId)
    {
        Log.d(TAG, "XMPPChatService - addUser");

        Intent addUserIntent = new Intent(context, XMPPChatService.class);
        addUserIntent.setAction(Action.AddUser.name());
        addUserIntent.putExtra(ContactManager.Extra.CHAT_ID, chatId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(addUserIntent);
        }
        else
        {
            context.startService(addUserIntent);
        }
    }

    /**
     * The list key is the literal "chat_conversation_list" rather than a constant, so the reading
     * side must spell it identically. putParcelableArrayListExtra compiling here means
     * Conversation is Parcelable.
     */
    public static void deleteConversations(@NonNull Context context, @NonNull ArrayList<Conversation> conversations)
    {
        Log.d(TAG, "XMPPChatService - deleteConversations");

        Intent deleteConversationIntent = new Intent(context, XMPPChatService.class);
        deleteConversationIntent.setAction(Action.DeleteConversation.name());
        deleteConversationIntent.putParcelableArrayListExtra("chat_conversation_list", conversations);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(deleteConversationIntent);
        }
        else
        {
            context.startService(deleteConversationIntent);
        }
    }

    /**
     * Sends CreateChat with the conversation under Extras.CONVERSATION.
     */
    public static void createChat(@NonNull Context context, @NonNull Conversation conversation)
    {
        Log.d(TAG, "XMPPChatService - createChat");

        Intent createChatIntent = new Intent(context, XMPPChatService.class);
        createChatIntent.setAction(Action.CreateChat.name());
        createChatIntent.putExtra(XMPPChatService.Extras.CONVERSATION, conversation);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(createChatIntent);
        }
        else
        {
            context.startService(createChatIntent);
        }
    }

    /**
     * Intent has no plain ArrayList overload of putExtra, so this list goes through the
     * Serializable one. deleteConversations uses the Parcelable list form instead.
     */
    public static void deleteUser(@NonNull Context context, @NonNull ArrayList<ContactItem> contactItems)
    {
        Log.d(TAG, "XMPPChatService - deleteUser");

        Intent deleteUserIntent = new Intent(context, XMPPChatService.class);
        deleteUserIntent.setAction(Action.DeleteUser.name());
        deleteUserIntent.putExtra(ContactManager.Extra.USERS, contactItems);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(deleteUserIntent);
        }
        else
        {
            context.startService(deleteUserIntent);
        }
    }

    /**
     * The conversation and the message text go under MessageManager.Extra.CONVERSATION_KEY and
     * MessageManager.Extra.BODY. resendMessage reuses both keys and adds the packet id.
     */
    public static void sendMessage(@NonNull Context context, @NonNull Conversation conversation, @NonNull String message)
    {
        Log.d(TAG, "XMPPChatService - sendMessage");

        Intent sendMessageIntent = new Intent(context, XMPPChatService.class);
        sendMessageIntent.setAction(Action.SendMessage.name());
        sendMessageIntent.putExtra(MessageManager.Extra.CONVERSATION_KEY, conversation);
        sendMessageIntent.putExtra(MessageManager.Extra.BODY, message);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(sendMessageIntent);
        }
        else
        {
            context.startService(sendMessageIntent);
        }
    }

    /**
     * Sends HandleIncomingMessages with no extras, leaving the handler to work out which messages
     * to process.
     */
    public static void handleIncomingMessages(@NonNull Context context)
    {
        Log.d(TAG, "XMPPChatService - handleIncomingMessages");

        Intent handleMessageIntent = new Intent(context, XMPPChatService.class);
        handleMessageIntent.setAction(Action.HandleIncomingMessages.name());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(handleMessageIntent);
        }
        else
        {
            context.startService(handleMessageIntent);
        }
    }

    /**
     * The parameters arrive as from, to, packetId but are stored by key, so their order in the
     * intent does not matter to the reader.
     */
    public static void getReadReceipt(@NonNull Context context, @NonNull String from, @NonNull String to, @NonNull String packetId)
    {
        Log.d(TAG, "XMPPChatService - getReadReceipt");

        Intent readReceiptIntent = new Intent(context, XMPPChatService.class);
        readReceiptIntent.setAction(Action.GetReadReceipt.name());
        readReceiptIntent.putExtra(MessageManager.Extra.TO, to);
        readReceiptIntent.putExtra(MessageManager.Extra.FROM, from);
        readReceiptIntent.putExtra(MessageManager.Extra.PACKET_ID, packetId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(readReceiptIntent);
        }
        else
        {
            context.startService(readReceiptIntent);
        }
    }

    /**
     * Pairs the packet id with its conversation under the MessageManager keys that sendMessage and
     * resendMessage also use.
     */
    public static void sendDeliveryReceipt(@NonNull Context context, @NonNull String packetId, @NonNull Conversation conversation)
    {
        Log.d(TAG, "XMPPChatService - sendDeliveryReceipt");

        Intent deliveryReceiptIntent = new Intent(context, XMPPChatService.class);
        deliveryReceiptIntent.setAction(Action.SendDeliveryReceipt.name());
        deliveryReceiptIntent.putExtra(MessageManager.Extra.PACKET_ID, packetId);
        deliveryReceiptIntent.putExtra(MessageManager.Extra.CONVERSATION_KEY, conversation);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(deliveryReceiptIntent);
        }
        else
        {
            context.startService(deliveryReceiptIntent);
        }
    }

    /**
     * Only the packet id is sent, so the handler has to find the message from that id alone.
     */
    public static void deleteMessage(@NonNull Context context, @NonNull String packetId)
    {
        Log.d(TAG, "XMPPChatService - deleteMessage");

        Intent deleteMessageIntent = new Intent(context, XMPPChatService.class);
        deleteMessageIntent.setAction(Action.DeleteMessage.name());
        deleteMessageIntent.putExtra(MessageManager.Extra.PACKET_ID, packetId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(deleteMessageIntent);
        }
        else
        {
            context.startService(deleteMessageIntent);
        }
    }

    /**
     * Carries the packet id, the body and the conversation so that the handler has everything a
     * resend needs.
     */
    public static void resendMessage(@NonNull Context context, @NonNull String packetId, @NonNull String body, @NonNull Conversation conversation)
    {
        Log.d(TAG, "XMPPChatService - resendMessage");

        Intent resendMessageIntent = new Intent(context, XMPPChatService.class);
        resendMessageIntent.setAction(Action.ResendMessage.name());
        resendMessageIntent.putExtra(MessageManager.Extra.PACKET_ID, packetId);
        resendMessageIntent.putExtra(MessageManager.Extra.BODY, body);
        resendMessageIntent.putExtra(MessageManager.Extra.CONVERSATION_KEY, conversation);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(resendMessageIntent);
        }
        else
        {
            context.startService(resendMessageIntent);
        }
    }

    /**
     * Although the local variable is named deleteMessageIntent, it carries AcceptSubscribeRequest
     * with the chat id under ContactManager.Extra.CHAT_ID.
     */
    public static void acceptSubscribeRequest(@NonNull Context context, @NonNull String chatId)
    {
        Log.d(TAG, "XMPPChatService - acceptSubscribeRequest");

        Intent deleteMessageIntent = new Intent(context, XMPPChatService.class);
        deleteMessageIntent.setAction(Action.AcceptSubscribeRequest.name());
        deleteMessageIntent.putExtra(ContactManager.Extra.CHAT_ID, chatId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(deleteMessageIntent);
        }
        else
        {
            context.startService(deleteMessageIntent);
        }
    }

    /**
     * Same shape as acceptSubscribeRequest but with the DeclineSubscribeRequest action.
     */
    public static void declineSubscribeRequest(@NonNull Context context, @NonNull String chatId)
    {
        Log.d(TAG, "XMPPChatService - declineSubscribeRequest");

        Intent deleteMessageIntent = new Intent(context, XMPPChatService.class);
        deleteMessageIntent.setAction(Action.DeclineSubscribeRequest.name());
        deleteMessageIntent.putExtra(ContactManager.Extra.CHAT_ID, chatId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(deleteMessageIntent);
        }
        else
        {
            context.startService(deleteMessageIntent);
        }
    }

    /**
     * The intent has no action because binding never reaches onStartCommand. BIND_AUTO_CREATE
     * creates the service (running onCreate) if needed, and then onBind hands back mBinder.
     */
    public static void bindService(@NonNull Context context, ServiceConnection serviceConnection)
    {
        Log.d(TAG, "XMPPChatService - bindService");

        Intent connectionIntent = new Intent(context, XMPPChatService.class);

        context.bindService(connectionIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Sends SyncRosterToContacts with no extras through the same start path as the other helpers.
     */
    public static void syncRosterToContacts(@NonNull Context context)
    {
        Log.d(TAG, "XMPPChatService - syncRosterToContacts");

        Intent connectIntent = new Intent(context, XMPPChatService.class);
        connectIntent.setAction(Action.SyncRosterToContacts.name());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            context.startForegroundService(connectIntent);
        }
        else
        {
            context.startService(connectIntent);
        }
    }

    /**
     * The binder that is sent back via the {@link ServiceConnection}
     */
    public class ChatServiceBinder extends Binder
    {
        /**
         * Casting the binder and calling this works only for clients in the same process, since it
         * returns the live service object.
         */
        public XMPPChatService getService()
        {
            // Return this service instance so clients can call public methods
            return XMPPChatService.this;
        }
    }

    public static final class Extras
    {
        /**
         * Key for a single Conversation extra, shared by joinRoomIfNotJoined, renameChat and
         * createChat.
         */
        public static final String CONVERSATION = "conversation_key";
    }

    public static class Extra {
        public static final String USER_CHAT_ID = "user_chat_id";
    }

    /**
     * Must only be called after onCreate has set mMessageHandler. A bound client meets this,
     * because binding with BIND_AUTO_CREATE runs onCreate first. It returns false when the handler
     * has no connection yet or the connection has dropped.
     */
    public boolean isConnected()
    {
        XMPPConnection connection = mMessageHandler.mConnection;
        return connection != null && connection.isConnected();
    }

    @Override
    public void onCreate()
    {
        // startForeground comes first, before the slower setup below, so that a start through
        // startForegroundService is promoted to the foreground as soon as possible.
        super.onCreate();
        // Prep a default notification for us to display for our foreground service
        startForeground(ServiceNotificationUtil.getServiceNotificationId(), ServiceNotificationUtil.getNotification(this));

        // Initialize Smack
        new AndroidSmackInitializer().initialize();

        // Give the Chat Handler its own thread to run on
        HandlerThread chatHandlerThread = new HandlerThread("XMPPHandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started before getLooper, because getLooper only returns a looper
        // once the thread is running.
        chatHandlerThread.start();

        // Binding the handler to this looper means every scheduled action runs one at a time off
        // the main thread, in the order it was queued.
        mMessageHandler = new ChatServiceMessageHandler(chatHandlerThread.getLooper(), this);

        // registerSticky immediately delivers the last NetworkState posted. That can call
        // forceConnectToServer, which reaches onStartCommand, so the handler has to exist before
        // this line.
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Log.d(TAG, "onStartCommand");
        // A null intent happens when the system recreates this START_STICKY service after killing
        // its process. With no request to replay, the service just reconnects.
        if (intent == null)
        {
            Log.d(TAG, "intent == null");
            mMessageHandler.scheduleMessageWithAction(Action.ConnectToServer);
        }
        else
        {
            Log.d(TAG, "intent != null");
            mMessageHandler.scheduleMessageWithIntent(intent);
        }

        // START_STICKY asks the system to restart the service after it is killed, which leads to
        // the null-intent branch above.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Every client receives the same binder instance, whatever the intent.
        return mBinder;
    }

    @Override
    public void onDestroy()
    {
        // Disconnect is only queued here, so it runs on the handler thread after onDestroy has
        // returned. Unregistering afterwards stops network events from starting the service again.
        mMessageHandler.scheduleMessageWithAction(Action.Disconnect);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(NetworkState networkState)
    {
        // Reconnecting needs three things at once: the network has just come on, chat is allowed
        // by preference, and the SideMenuHideChat config flag is false.
        if (networkState.hasNetworkToggledOn() && CarnivalPreferenceManager.isAllowedToChat() && !EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideChat).getValueAsBoolean())
        {
            Log.d(TAG, "onEventMainThread");
            // Instead of calling the handler directly, this starts the service with an intent, so
            // the reconnect is queued through onStartCommand behind the work already waiting.
            forceConnectToServer(this);
        }
    }
}
