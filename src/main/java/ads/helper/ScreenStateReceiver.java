/*
 * Broadcast receiver whose behavior depends on which constructor was used. Kind 0 passes the
 * intent on to the receivers in the d_2 object's b map whose filter has the intent's action. Kind
 * 1 calls the callback's onEvent(3). Kind 2 updates a ScreenStateTracker's screen-off state from
 * screen-off, screen-on and user-present broadcasts.
 */
package ads.helper;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import ads.ReceiverCallback;
import ads.ScreenStateTracker;

public final class ScreenStateReceiver extends BroadcastReceiver
{

    public final int kind;

    public final Object target;

    public ScreenStateReceiver(ReceiverCallback callback)
    {
        kind = 1;
        target = callback;
    }

    public ScreenStateReceiver(com.google.android.gms.ads.internal.util.d_2 registry)
    {
        kind = 0;
        target = registry;
    }

    public ScreenStateReceiver(ScreenStateTracker tracker)
    {
        kind = 2;
        target = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        switch(kind) {
            case 0:
            {
                com.google.android.gms.ads.internal.util.d_2 registry = (com.google.android.gms.ads.internal.util.d_2)target;
                // The matching receivers are first collected into a list and then called, all
                // while holding the registry's lock.
                synchronized(registry) {
                    // forward to every registered receiver whose filter matches
                    ArrayList receivers = new ArrayList();
                    for(Map.Entry entry : (Set<Map.Entry>)registry.b.entrySet())
                    {
                        if(((IntentFilter)entry.getValue()).hasAction(intent.getAction()))
                            receivers.add((BroadcastReceiver)entry.getKey());
                    }

                    int size = receivers.size();
                    for(int i = 0; i < size; i++)
                        ((BroadcastReceiver)receivers.get(i)).onReceive(context, intent);
                }
                return;
            }

            case 1:
            {
                ReceiverCallback callback = (ReceiverCallback)target;
                int counter = ReceiverCallback.counter;
                callback.onEvent(3);
                return;
            }

            default:
                if(intent == null)
                    return;
                // Screen off always marks the tracker as off.
                if("android.intent.action.SCREEN_OFF".equals(intent.getAction()))
                {
                    ScreenStateTracker.setScreenOff((ScreenStateTracker)target, true);
                    return;
                }
                // USER_PRESENT marks the screen as on directly. SCREEN_ON counts as on only when
                // the keyguard service exists and the device is not in restricted input mode. Any
                // other action is ignored.
                if(!"android.intent.action.USER_PRESENT".equals(intent.getAction()))
                {
                    if(!"android.intent.action.SCREEN_ON".equals(intent.getAction()))
                        return;
                    KeyguardManager keyguardmanager = (KeyguardManager)context.getSystemService("keyguard");
                    if(keyguardmanager == null || keyguardmanager.inKeyguardRestrictedInputMode())
                        return;
                }
                ScreenStateTracker.setScreenOff((ScreenStateTracker)target, false);
                return;
        }
    }

}
