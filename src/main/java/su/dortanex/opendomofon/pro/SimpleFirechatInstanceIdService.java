package su.dortanex.opendomofon.pro;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Simple FirebaseInstanceIdService subclass that subscribes to the chat topic
 * whenever the token is refreshed.
 */
public class SimpleFirechatInstanceIdService extends FirebaseInstanceIdService {

    private static final String CHAT_ENGAGE_TOPIC = "chat_engage";

    /**
     * Runs whenever a new instance ID token is issued. The topic subscription is renewed each time
     * so this install keeps getting chat messages.
     */
    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        FirebaseMessaging.getInstance().subscribeToTopic(CHAT_ENGAGE_TOPIC);
    }
}
